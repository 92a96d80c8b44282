// Stand-in for the Cheshmak ad library's B4aAdsCheshmak. Cheshmak is an ad service: the app only constructs this.
package b4a.cheshmak.wrapper;

public class B4aAdsCheshmak {
}
