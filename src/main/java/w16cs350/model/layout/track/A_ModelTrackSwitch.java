package w16cs350.model.layout.track;

import w16cs350.view.A_View;

public abstract class A_ModelTrackSwitch<_MODEL_ extends A_ModelTrackSwitch<?>> extends A_ModelTrackSelectable<_MODEL_> {

	public A_ModelTrackSwitch(String id, A_View<_MODEL_> view) {
		// Every switch is a choice point; subclasses map isSegment1Else2 onto their own segments.
		super(id, view, true);
	}
	
	/** pure virtual gets whether switch is "segment 1" (in some sense) */
	public abstract boolean isSegment1Else2();
	
	/** pure virtual sets whether switch is "segment 1" (in some sense)
	 * 
	 * Note: should always work regardless of availability.
	 */
	public abstract void isSegment1Else2(boolean isSegment1Else2);
}
