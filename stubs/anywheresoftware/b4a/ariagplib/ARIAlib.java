// Stand-in for the ARIAlib library: the app only constructs it.
package anywheresoftware.b4a.ariagplib;

public class ARIAlib {
}
