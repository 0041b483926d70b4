package CustomClasses;

/**
 * Callbacks handed to a dialog: 1 for its positive button, 2 for its negative button, 3 spare.
 */
public interface ICustomMethodCallback {

	public void customMethodCallback1();

	public void customMethodCallback2();

	/**
	 * getAlertDialog never calls this one; only 1 and 2 are wired to buttons.
	 */
	public void customMethodCallback3();
}
