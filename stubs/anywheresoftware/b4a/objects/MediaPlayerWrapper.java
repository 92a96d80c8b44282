// Stand-in for the B4A runtime's MediaPlayerWrapper.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		// The event name is ignored in this stub, so no <name>_complete event is raised when
		// playback ends, unlike B4A.
		setObject(new MediaPlayer());
	}

	/** Readies the file to play from its start. */
	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(Common.File.getDirAssets()))
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		else
			mp.setDataSource(new java.io.File(dir, fileName).toString());
		mp.prepare();
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Stop() {
		getObject().stop();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public int getPosition() {
		return getObject().getCurrentPosition();
	}

	public void setPosition(int position) {
		getObject().seekTo(position);
	}

	public int getDuration() {
		return getObject().getDuration();
	}
}
