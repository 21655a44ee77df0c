/*
 * Base for tracks that are never choice points; subclasses choose only whether the track is
 * unjoinable, and update_ defers to the base.
 */
package w16cs350.model.layout.track;

import w16cs350.view.A_View;

public abstract class A_ModelTrackFixed<_MODEL_ extends A_ModelTrackFixed<?>> extends A_ModelTrack<_MODEL_> {

	public A_ModelTrackFixed(String id, A_View<_MODEL_> view, boolean isUnjoinable) {
		super(id, view, false, isUnjoinable);
	}

	@Override
	public void update_() {
		super.update_();
	}
}
