/* Stand-in for the AndEngine engine (not the engine itself): a scroll detector over scene coordinates. */
package org.andengine.input.touch.detector;

/**
 * This reads scene coordinates, unlike AndEngine, which reads surface coordinates from the motion
 * event.
 */
public class SurfaceScrollDetector extends ScrollDetector {
	public SurfaceScrollDetector(final IScrollDetectorListener pListener) {
		super(pListener);
	}
}
