/*
 * Base for tracks that are always joinable; subclasses choose whether the track is a choice point,
 * and update_ defers upward.
 */
package w16cs350.model.layout.track;

import w16cs350.view.A_View;

public abstract class A_ModelTrackSelectable<_MODEL_ extends A_ModelTrackSelectable<?>> extends A_ModelTrack<_MODEL_> {

	public A_ModelTrackSelectable(String id, A_View<_MODEL_> view, boolean isChoicePoint) {
		super(id, view, isChoicePoint, false);
	}

	@Override
	public void update_() {
		super.update_();
	}
}
