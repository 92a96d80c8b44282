// Stand-in for the B4A runtime's AnimationWrapper.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public static final int REPEAT_REVERSE = Animation.REVERSE;

	/** Turns the view about its centre. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		// The event name is ignored in this stub, so no <name>_AnimationEnd event is raised,
		// unlike B4A.
		setObject(new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		setObject(new AlphaAnimation(fromAlpha, toAlpha));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}

	/** Stops whatever animation the view runs. */
	public void Stop(View view) {
		view.clearAnimation();
	}
}
