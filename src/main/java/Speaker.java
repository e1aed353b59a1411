import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Plays a sound file through a Clip, over and over when loop is true, else once.
 */
public class Speaker {

	private Clip clip;
	private boolean loop;

	public Speaker(String file, boolean loop){
		this.loop=loop;
		try {
			// The line is taken first and the file is then opened into it, which loads the whole
			// sound into memory.
			clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(new File(file)));
		} catch (LineUnavailableException | UnsupportedAudioFileException | IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Playback starts from the current frame, and stop keeps that frame, so a start after a stop
	 * resumes rather than restarts.
	 */
	public void start(){
		if(loop)
			clip.loop(Clip.LOOP_CONTINUOUSLY);
		else
			clip.start();
	}

	public void stop(){
		clip.stop();
	}

	/**
	 * Frames played since the clip opened, across loops.
	 */
	public long getLongFramePosition(){
		return clip.getLongFramePosition();
	}

}
