// Stand-in for the Cheshmak ad library's CheshmakBannerAds. Cheshmak is an ad service: the app only constructs this.
package b4a.cheshmak.wrapper;

public class CheshmakBannerAds {
}
