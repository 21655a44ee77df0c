/*
 * Base for power models that adds nothing beyond A_Model; its update_ only calls the base no-op.
 */
package w16cs350.model.layout.power;

import w16cs350.model.A_Model;
import w16cs350.view.A_View;

public abstract class A_ModelPower<_MODEL_ extends A_ModelPower<?>> extends A_Model<_MODEL_> {
	public A_ModelPower(final String id, final A_View<_MODEL_> view) {
		super(id, view);
		/* NOP */
	}

	@Override
	public void update_() {
		super.update_();
		/* TODO - responsible for updating connected? */
	}
}
