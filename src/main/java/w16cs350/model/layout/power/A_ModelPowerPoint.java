/*
 * Power model placed by a world reference and a coordinate delta, which it exposes through
 * I_PointSource. Both values are required and are fixed at construction. Subclasses supply them
 * through the constructor chain.
 */
package w16cs350.model.layout.power;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.I_PointSource;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public abstract class A_ModelPowerPoint<_MODEL_ extends A_ModelPowerPoint<?>> extends A_ModelPower<_MODEL_>
		implements I_PointSource {
	private final CoordinatesWorld _reference;
	private final CoordinatesDelta _delta;

	public A_ModelPowerPoint(final String id, final A_View<_MODEL_> view, final CoordinatesWorld reference,
			final CoordinatesDelta delta) {
		super(id, view);
		// These checks run after super, so the view is already linked to this model when they are
		// evaluated.
		Assert.isNonnull(reference, "reference");
		Assert.isNonnull(delta, "delta");
		_reference = reference;
		_delta = delta;
	}

	@Override
	public CoordinatesDelta getCoordinatesDelta_() {
		return _delta;
	}

	@Override
	public CoordinatesWorld getCoordinatesReference_() {
		return _reference;
	}

}
