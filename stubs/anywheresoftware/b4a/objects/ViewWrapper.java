// Stand-in for the B4A runtime's ViewWrapper: a view's properties, and its click and touch events
// handed to the subs <name>_click and <name>_touch(action, x, y).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Hands the view's events to the subs of the event name that exist. */
	public void innerInitialize(final BA ba, final String eventName) {
		// No <name>_longclick event is wired in this stub, unlike B4A's views.
		if (ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_touch"))
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public int getWidth() {
		return getObject().getWidth();
	}

	public int getHeight() {
		return getObject().getHeight();
	}

	public void setLeft(int left) {
		position().x = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		position().y = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	private AbsoluteLayout.LayoutParams position() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
