/*
 * Base for every model object: it keeps a fixed id, a view that receives a back-reference to the
 * model during construction, and a controller that can be bound once afterwards. Equality and
 * hashing rest on the runtime class and the id alone. Its update_ does nothing, so subclasses can
 * call it first.
 */
package w16cs350.model;

import w16cs350.controller.Controller;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public abstract class A_Model<_MODEL_ extends A_Model<?>> implements I_Updateable {
	private final String _id;
	private final A_View<_MODEL_> _view;
	private Controller _controller;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public A_Model(final String id, final A_View<_MODEL_> view) {
		Assert.isID(id, "id");
		Assert.isNonnull(view, "_view");
		_id = id;
		// The next step hands the view this model through a raw cast, since this is typed
		// A_Model<_MODEL_> and not _MODEL_; subclass constructors have not run yet at that point.
		_view = view;
		((A_View) _view).setModel(this);
	}

	public void bindController(final Controller controller) {
		Assert.isNonnull(controller, "controller");
		// A controller may be bound only once; a second call fails this check.
		Assert.isTrue(_controller == null, "controller already bound");
		_controller = controller;
	}

	@Override
	public boolean equals(final Object model) {
		if (this == model)
			return true;
		if (model == null)
			return false;
		// An exact class match is required, so two different subclasses with the same id are
		// unequal.
		if (getClass() != model.getClass())
			return false;
		@SuppressWarnings("unchecked")
		final A_Model<_MODEL_> that = (A_Model<_MODEL_>) model;
		if (_id == null) {
			if (that._id != null)
				return false;
		} else if (!_id.equals(that._id))
			return false;
		return true;
	}

	protected Controller getController() {
		Assert.isNonnull(_controller, "controller not bound");
		return _controller;
	}

	@Override
	public String getID_() {
		return _id;
	}

	public A_View<_MODEL_> getView() {
		return _view;
	}

	/**
	 * Lets callers test for a controller without tripping the assertion in getController.
	 */
	protected boolean hasController() {
		if (_controller != null)
			return true;
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With prime 31 and start 1 this gives 31 + the id's hash, so objects that are equal by id
		// hash alike.
		result = prime * result + ((_id == null) ? 0 : _id.hashCode());
		return result;
	}

	public boolean isMultipleStatic() {
		return false;
	}

	@Override
	public void update_() {
	/* NOP */}

}
