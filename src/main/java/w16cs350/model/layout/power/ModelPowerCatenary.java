/*
 * Power model that ties together an ordered list of poles, of which at least two are required.
 */
package w16cs350.model.layout.power;

import java.util.Collections;
import java.util.List;

import w16cs350.support.Assert;
import w16cs350.view.A_View;

public class ModelPowerCatenary extends A_ModelPower<ModelPowerCatenary> {
	private final List<ModelPowerPole> _poles;

	public ModelPowerCatenary(final String id, final A_View<ModelPowerCatenary> view, final List<ModelPowerPole> poles) {
		super(id, view);
		Assert.isNonnull(poles, "poles");
		// A size below two is marked illegal; a one-pole list, for example, puts "got 1" in the
		// message.
		Assert.isIllegal(poles.size() < 2, "minimum 2 poles required; got " + poles.size());
		// The wrapper is read-only, but it still reads through to the caller's list, so later
		// changes there show up here.
		_poles = Collections.unmodifiableList(poles);
	}

	public List<ModelPowerPole> getPoles() {
		// Wrapping again gives another read-only view over the same underlying list.
		return Collections.unmodifiableList(_poles);
	}

}
