/*
 * Base for bridges: the track is fixed as joinable and, through A_ModelTrackFixed, is never a
 * choice point.
 */
package w16cs350.model.layout.track;

import w16cs350.view.A_View;

public abstract class A_ModelTrackBridge<_MODEL_ extends A_ModelTrackBridge<?>> extends A_ModelTrackFixed<_MODEL_> {

	public A_ModelTrackBridge(String id, A_View<_MODEL_> view) {
		super(id, view, false);
	}
	
	@Override
	public void update_() {
		super.update_();
	}
}
