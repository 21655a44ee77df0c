/*
 * Power distributor holding a read-only list of catenary lines supplied at construction, beside
 * the inherited reference point, delta and on-off flag.
 */
package w16cs350.model.layout.power;

import java.util.Collections;
import java.util.List;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelPowerSubstation extends A_ModelPowerDistributor<ModelPowerSubstation> {
	private final List<ModelPowerCatenary> _powerlinesCatenary;

	public ModelPowerSubstation(final String id, final A_View<ModelPowerSubstation> view, final CoordinatesWorld reference,
			final CoordinatesDelta delta, final List<ModelPowerCatenary> powerlinesCatenary) {
		super(id, view, reference, delta);
		Assert.isNonnull(powerlinesCatenary, "powerlinesCatenary");
		// Only null is checked here, with no minimum size, so an empty list is accepted. The
		// wrapper still reflects later changes to the caller's list.
		_powerlinesCatenary = Collections.unmodifiableList(powerlinesCatenary);
	}

	public List<ModelPowerCatenary> getPowerlinesCatenary() {
		return _powerlinesCatenary;
	}
}
