/*
 * Power distributor holding a read-only list of substations supplied at construction. It also has
 * the reference point, delta and on-off flag it inherits.
 */
package w16cs350.model.layout.power;

import java.util.Collections;
import java.util.List;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelPowerStation extends A_ModelPowerDistributor<ModelPowerStation> {
	private final List<ModelPowerSubstation> _substations;

	public ModelPowerStation(final String id, final A_View<ModelPowerStation> view, final CoordinatesWorld reference,
			final CoordinatesDelta delta, final List<ModelPowerSubstation> substations) {
		super(id, view, reference, delta);
		Assert.isNonnull(substations, "substations");
		// Read-only wrapper over the caller's list; later changes the caller makes still show
		// through, and the getter returns this same wrapper.
		_substations = Collections.unmodifiableList(substations);
	}

	public List<ModelPowerSubstation> getSubstations() {
		return _substations;
	}

}
