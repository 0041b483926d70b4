/* Stand-in for the AndEngine engine (not the engine itself): audio is a device and is not rebuilt; a plain holder. */
package org.andengine.audio.sound;

public class SoundManager {
}
