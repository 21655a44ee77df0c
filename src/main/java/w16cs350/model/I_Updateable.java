/*
 * Contract for an identifiable object that can be asked to update itself through update_.
 */
package w16cs350.model;

import w16cs350.support.I_Identifiable;

public interface I_Updateable extends I_Identifiable {
	void update_();

}
