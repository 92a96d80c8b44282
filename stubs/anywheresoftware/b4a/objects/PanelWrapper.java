// Stand-in for the B4A runtime's PanelWrapper: a panel that places views and loads a layout,
// binding each named view to the module's field of that name.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void RemoveViewAt(int index) {
		getObject().removeViewAt(index);
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	/** Layout "name" is the resource layout/name, or layout/_name when the name starts with a digit. */
	public void LoadLayout(String name, BA ba) throws Exception {
		String n = name.toLowerCase(BA.cul);
		if (Character.isDigit(n.charAt(0)))
			n = "_" + n;
		ViewGroup panel = getObject();
		// This stub inflates an Android layout resource, unlike B4A, which reads the named
		// designer (.bal) file from the assets.
		int id = panel.getResources().getIdentifier(n, "layout", panel.getContext().getPackageName());
		View root = LayoutInflater.from(panel.getContext()).inflate(id, null);
		panel.addView(root, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		bind(root, ba);
	}

	/** A view with id "name" becomes a new wrapper in the field _name, and its events go to the subs "name_...". */
	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			for (Field f : ba.activity.getClass().getFields())
				if (f.getName().equals("_" + name)) {
					ViewWrapper<View> w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
					w.setObject(view);
					w.innerInitialize(ba, name);
					f.set(ba.activity, w);
				}
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba);
	}
}
