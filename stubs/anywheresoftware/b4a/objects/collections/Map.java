// Stand-in for the B4A runtime's Map: the app only constructs it.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
}
