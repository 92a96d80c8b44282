// Stand-in for the B4A RuntimePermissions library: the app only constructs it.
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
