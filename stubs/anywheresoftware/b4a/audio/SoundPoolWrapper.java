// Stand-in for the B4A Audio library's SoundPoolWrapper.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Returns the sound's id. */
	public int Load(String dir, String fileName) throws IOException {
		if (!dir.equals(Common.File.getDirAssets()))
			return getObject().load(new java.io.File(dir, fileName).toString(), 1);
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
			return getObject().load(fd, 1);
		}
	}

	/** Returns the stream's id. */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Resume(int streamId) {
		getObject().resume(streamId);
	}
}
