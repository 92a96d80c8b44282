// Stand-in for the B4A runtime's ScrollViewWrapper: a scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		if (getObject().getChildCount() == 0)
			getObject().addView(new BALayout(getObject().getContext()), new ViewGroup.LayoutParams(-1, 0));
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}
