package w16cs350.controller.timing;

//TODO carefully stop using this by encapsulating time starting at a specific point (e.g., if start point coincides with the beginning of a car trip)? 
/**	Defines the behavior required for a listener of a clock signal.
 *  The clock produces signals which are synchronous with the steps of a simulated time goal.
 */
public interface I_ClockListener {
	/** Method called by the system clock to inform each clock listener of a simulation step which corresponds to one clock tick.
	 * No parameters need be provided because the tick value and other information related to simulation timing is obtained from the system Clock.
	 */
	public void update_( //		no parameters
		);


}
