package w16cs350.controller;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import w16cs350.support.Assert;
import w16cs350.view.gui.ViewFrame;

/**
 * Manages ModelTrackerEntry instances
 */
public class ViewFrameManager 
{
	//
	// ATTRIBUTES
	//
	
	private final Map<String, ModelTrackerEntry>		_trackers;
	
	//
	// CONSTRUCTORS
	//
	
	/**
	 * Constructor
	 */
	public ViewFrameManager()
	{
		// One tracker per view frame, keyed by the frame's ID; the tracker is the only place the
		// frame is held.
		_trackers = new HashMap<>();
	}
	
	//
	// ACCESSORS
	//
	
	/**
	 * Adds a view frame.
	 * 
	 * @param frame the frame
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void addViewFrame(ViewFrame frame)
	{
		Assert.isNonnull(frame, "frame");
		
		String id = frame.getID_();
		
		// Frame IDs must be unique; a second frame with the same ID fails.
		Assert.isFalse(hasViewFrame(id), "duplicate frame " + id);

		ModelTrackerEntry	tracker = new ModelTrackerEntry(frame);
		
		_trackers.put(id, tracker);
	}
	
	/**
	 * Returns the viewFrame's ModelTracker. 
	 * 
	 * @param id the viewFrame's ID
	 * 
	 * @return the tracker
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public ModelTrackerEntry getTracker(String id)
	{
		Assert.isID(id, "id");
		Assert.isTrue(hasViewFrame(id), "unknown frame " + id);
		
		ModelTrackerEntry	tracker = _trackers.get(id);
		
		return tracker;
	}
	
	/**
	 * Returns an immutable collection of all trackers.
	 * 
	 * @return the collection
	 */
	public Collection<ModelTrackerEntry> getTrackers()
	{
		// A read-only view of the map, so trackers for frames added later appear in it.
		return Collections.unmodifiableCollection(_trackers.values());
	}
	
	/**
	 * Returns a view frame.
	 * 
	 * @param id the frame's ID
	 * 
	 * @return the view frame
	 * 	
	 * @throws AssertionError if there is a problem
	 */
	public ViewFrame getViewFrame(String id)
	{
		Assert.isID(id, "id");
		Assert.isTrue(hasViewFrame(id), "unknown frame " + id);
		
		ModelTrackerEntry	tracker = _trackers.get(id);
		
		ViewFrame	frame = tracker.getViewFrame();
		
		return frame;
	}

	/**
	 * Returns <code>true</code> if the viewFrame ID is known.
	 * 
	 * @param id the view frame ID
	 * 
	 * @return whether the view frame ID is known
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public boolean hasViewFrame(String id)
	{
		// No ID check here, so any string, including null, just returns false.
		return _trackers.containsKey(id);
	}

	/**
	 * Refreshes all view frames.
	 */
	public void refresh()
	{
		for (ModelTrackerEntry tracker : _trackers.values())
		{
			ViewFrame	frame = tracker.getViewFrame();
			
			frame.refresh();
		}
	}
	
	/**
	 * Removes the viewFrame with the given ID.
	 * 
	 * @param id the viewFrame's ID
	 * 
	 * @return the removed viewFrame
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public ViewFrame removeViewFrame(String id)
	{
		Assert.isTrue(hasViewFrame(id), "unknown frame " + id);
		
		// The frame is fetched before its entry is removed, because after removal it can no longer
		// be found by ID.
		ViewFrame	viewFrame = getViewFrame(id);
		
		_trackers.remove(id);
		
		return viewFrame;
	}

}
