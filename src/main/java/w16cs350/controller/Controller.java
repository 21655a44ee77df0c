package w16cs350.controller;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import w16cs350.controller.cli.CommandLineInterface;
import w16cs350.controller.timing.Clock;
import w16cs350.controller.timing.I_ClockListener;
import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.A_Model;
import w16cs350.model.I_Colocatable;
import w16cs350.model.I_ColocatableFixed;
import w16cs350.model.I_Updateable;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.support.Assert;
import w16cs350.view.A_View;
import w16cs350.view.gui.ViewEngine;
import w16cs350.view.gui.ViewFrame;

/**
 * Class Controller owns the model stock.
 */
public class Controller 
implements				I_ClockListener
{
	//
	// CONSTANTS
	//
	
	private static final int		UPDATE_RATE				= 100;
												
	//
	// ATTRIBUTES
	//
	
	private final CommandLineInterface							_cli;
	/**
	 * Holds the sensor-to-actuator mappings, updated once per tick after the components.
	 */
	private final SensorManager									_sensorManager;
	private final ViewFrameManager								_viewFrameManager;
	
	/**
	 * Every component, keyed by ID; colocatable components are also kept in the map below under
	 * the same ID.
	 */
	private final Map<String, A_Model<?>>						_components;
	private final Map<String, I_Colocatable<? extends A_Model<?>>>				_componentsColocatable;
	
	private final Clock											_clock;
	private boolean												_isCommitted;
	private boolean												_isPaused;
	private boolean												_isCollisionSuppressed;

	//
	// CONSTRUCTORS
	//
	
	/**
	 * Default constructor.
	 */
	public Controller()
	{
		_cli 						= new CommandLineInterface(this);
		_sensorManager				= new SensorManager(this);
		_viewFrameManager			= new ViewFrameManager();
		_components					= new HashMap<>();
		_componentsColocatable	 	= new HashMap<>();
		_clock						= Clock.getInstance();
		_isCommitted				= false;
		_isPaused					= false; 
		_isCollisionSuppressed		= false;
		
		System.out.println("[CONTROLLER] initiated");
		
		// 100 ticks per real second, so one tick is 10 ms of real time.
		_clock.setTicksPerRealSecond(UPDATE_RATE);
		_clock.registerListener(this);
	}
	
	//
	// COMPONENT STOCK MAINTENANCE
	//
	
	/**
	 * Add the indicated model entity.
	 * <p>
	 * <b>NOTE:</b> must be called prior to commit.
	 * 
	 * @param component the model entity
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void addComponent(A_Model<?> component)
	{
		Assert.isNonnull(component, "component");

		// Components must all be added before commit, because addViewEngine only registers views
		// for components present when it runs.
		validateNotCommitted(); // Must add before commit...
		
		String	id = component.getID_();
		
		Assert.isIllegal(hasComponent(id), "duplicate component: " + id);
		
		component.bindController(this);
		
		_components.put(id, component);
	}
	
	/**
	 * Add the indicated model entity that is also <b>I_Colocatable</b>.
	 * <p>
	 * <b>NOTE:</b> must be called prior to commit.
	 * 
	 * @param component the model entity
	 * 
	 * @throws AssertionError if there is  problem
	 */
	public void addComponentColocatable(I_Colocatable<? extends A_Model<?>> component)
	{
		Assert.isNonnull(component, "component");

		// The component must also be an A_Model. Adding it here first means a duplicate ID fails
		// before the colocatable map is touched.
		addComponent((A_Model<?>) component);
 
 		String	id = component.getID_();

 		I_Colocatable<?> result = _componentsColocatable.put(id, component);
		
		Assert.isTrue(result == null, "duplicate colocatable component: " + id);
	}

	/**
	 * Add model to specified view engine.
	 * <p>
	 * <b>NOTE:</b> the controller must have been commited before this is invoked.
	 * 
	 * @param viewEngine the target viewEngine
	 * 
	 * @return the viewEngine's display frame
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public ViewFrame addViewEngine(ViewEngine viewEngine)
	{
		Assert.isNonnull(viewEngine, "engine");
		// Components can no longer be added after commit, so the views registered below are the
		// full set.
		Assert.isTrue(_isCommitted, "not permitted until commit");
		
		String	id = viewEngine.getID_();
		
		// Register all views with the view engine
		
		for (A_Model<?> component : _components.values())
		{
			A_View<?>	view = component.getView();
			
			viewEngine.addView(view);
		}

		final ViewFrame		viewFrame = new ViewFrame(id, viewEngine);

		_viewFrameManager.addViewFrame(viewFrame);

		// The frame is registered with the manager before it is shown, so the next tick's refresh
		// and tracking reach it.
		viewFrame.setVisible(true);
		
		return viewFrame;
	}
	
	//
	// COMMITTING
	//
	
	/**
	 * Commit the model.
	 * <p>
	 * Once a model is committed a number of operations become illegal, and vice-versa.
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void commit()
	{
		Assert.isFalse(_isCommitted, "already committed");
		
		System.out.println("[CONTROLLER] commit");
		
		_isCommitted = true;
		
		// The clock is only activated here, and update_ does nothing until it is.
		_clock.activate();
	}
	
	private void doColocationChecks()
	{
		// Each unordered pair is visited once per tick, from the side with the lower ID.
		Collection<I_Colocatable<?>> components = (Collection) _componentsColocatable.values();
		
		for (I_Colocatable<?> component1  : components)
		{
			for (I_Colocatable<?> component2 : components)
			{
				if (component1.getID_().compareTo(component2.getID_()) < 0)
				{
					// Two fixed components are never checked against each other; only pairs with
					// at least one movable member are.
					boolean isBothFixed = 	(component1 instanceof I_ColocatableFixed) &&
											(component2 instanceof I_ColocatableFixed);
	
					if (! isBothFixed)
					{
						CoordinatesWorld coordinates1 = component1.getCoordinates_();
						CoordinatesWorld coordinates2 = component2.getCoordinates_();
						
						double distance = coordinates1.calculateDistanceMeters(coordinates2);
						
						double size1 = component1.getSize_();
						double size2 = component2.getSize_();
						
						double combinedSize = (size1 / 2) + (size2 / 2);
						
						// Components must overlap by more than 10% of their half-sizes to count.
						// Sizes 10 and 6 give 8, fudged to 7.2, so a distance of 7.2 or less is a
						// colocation.
						double combinedSizeFudged = combinedSize * 0.9;
						
						boolean isInRange = (distance <= combinedSizeFudged);
						
						if (isInRange)
						{
							System.out.println("!!! " + component1.getID_() + ":" + component2.getID_() +
											   " distance=" + distance +
											   " combinedSizeFudged=" + combinedSizeFudged);

							// Each side gets an event naming the other, so both see the same
							// contact.
							component1.acceptColocationEvent_(component2);
							component2.acceptColocationEvent_(component1);
						}
					}
				}
			}
		}
		
	}
	
	//
	// RUN
	//
	
	/**
	 * Run the command line loop until the input ends; the clock's thread goes on running the
	 * commands already typed.
	 * <p>
	 * <b>NOTE:</b> any option to terminate the simulator must be implemented via the
	 * command line interface.
	 */
	public void execute()
	{
		while (_cli.elicitInput())
		{
		}
	}
	
	//
	// Accessors
	//
	
	/**
	 * Returns the top-level Clock.
	 * 
	 * @return the Clock
	 */
	public Clock getClock()
	{
		return _clock;
	}
	
	/**
	 * Returns the internal command line interface.
	 * 
	 * @return the command line interface
	 */
	public CommandLineInterface getCommandLineInterface()
	{
		return _cli;
	}

	/**
	 * Returns the component with the given ID.
	 * 
	 * @return the model component
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public I_Updateable getComponent(String id)
	{
		return getComponent(id, I_Updateable.class);
	}
	
	/**
	 * Returns the component with the given ID.
	 * 
	 * @return the model component
	 * 
	 * @throws AssertionError if there is a problem
	 */
	@SuppressWarnings("unchecked")
	public <_TYPE_ extends I_Updateable> _TYPE_ getComponent(String id, Class<_TYPE_> klass)
	{
		Assert.isID(id, "id");
		Assert.isNonnull(klass, "klass");
		// The ID must already be registered; an unknown ID fails the assertion rather than
		// returning null.
		Assert.isIllegal(! hasComponent(id), "unknown component: " + id);
		
		try
		{
			_TYPE_	result = (_TYPE_) _components.get(id);
			
			return result;
		}
		catch (ClassCastException exception)
		{
			throw new ClassCastException("component " + id + " not of type " + klass.getSimpleName());
		}
	}
	
	/**
	 * @return the sensor manager
	 */
	public SensorManager getSensorManager()
	{
		return _sensorManager;
	}

	/**
	 * Returns the view frame manager
	 * 
	 * @return the view frame manager
	 */
	public ViewFrameManager getViewFrameManager()
	{
		return _viewFrameManager;
	}
	
	/**
	 * Returns <b>true</b> if a component exists with the given ID.
	 * 
	 * @return whether the component exists
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public boolean hasComponent(String id)
	{
		Assert.isID(id, "id");
		
		boolean	result = _components.containsKey(id);
		
		return result;
	}
	
	/**
	 * @return collision suppressed state
	 */
	public boolean isCollisionSuppressed()
	{
		return _isCollisionSuppressed;
	}
	
	/**
	 * @param isSuppressed <b>true</b> to suppress collisions; <b>false</b> otherwise
	 */
	public void isCollisionSuppressed(boolean isSuppressed)
	{
		_isCollisionSuppressed = isSuppressed;
	}
	
	/**
	 * Returns <code>true</code> if the controller is committed to generate output,
	 * <code>false</code> otherwise.
	 * <p>
	 * <b>NOTE:</b> if false the model has not been initialized and will not generate output.
	 * 
	 * @return committed state of controller
	 */
	public boolean isCommitted()
	{
		return _isCommitted;
	}
	
	/**
	 * Returns <b>true</b> if the model is paused.
	 * 
	 * @return paused state
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public boolean isPaused()
	{
		return _isPaused;
	}
	
	/**
	 * Sets the model's paused state.
	 * <p>
	 * <b>NOTE:</b> this is distinct from the clock's paused state.
	 * 
	 * @param isPaused <b>true</b> to pause; <b>false</b> to unpause
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void isPaused(boolean isPaused)
	{
		System.out.println("[CONTROLLER] " + (isPaused ? "paused" : "unpaused"));
		
		_isPaused = isPaused;
	}
	
	public void refresh()
	{
		_viewFrameManager.refresh();
	}
	
	/**
	 * Terminate the simulator.
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public void terminate()
	{
		System.out.println("[CONTROLLER] terminate");
		
		System.exit(0);
	}
	
	//
	// I_ClockListener INTERFACE
	//
	
	/**
	 * Update model entities on each clock tick.
	 */
	@Override
	public void update_()
	{
		Clock	clock = Clock.getInstance();

		// Both conditions must hold: the model is not paused and the clock has been activated by
		// commit.
		if ((! _isPaused) && clock.isActivated())
		{
			for (A_Model<?> component : _components.values())
			{
				// Components update before sensors and colocation checks, so those see this tick's
				// positions.
				component.update_();
			}
			
			_sensorManager.update_();
			
			doColocationChecks();
			updateTrackers();
			
			// Frames refresh last, after the trackers have moved and rotated their engines.
			refresh(); 
		}
	}

	private void updateTrackers()
	{
		Collection<ModelTrackerEntry> trackers = _viewFrameManager.getTrackers();
		
		for (ModelTrackerEntry tracker : trackers)
		{
			final boolean	isTracking = tracker.isTracking();

			if (isTracking) 
			{
				final ViewFrame			frame  		= tracker.getViewFrame();
				final ViewEngine		engine		= frame.getViewEngine();
				final A_ModelStock<?>	model		= tracker.getTrackingModel();
				final TrackSegmentLocator	locator		= model.getTrackSegmentLocator();
				final CoordinatesWorld	origin		= locator.getCoordinates();
				final ModelTrackerEntry.E_TrackingMode	trackingMode			= tracker.getTrackingMode();
				
				switch (trackingMode)
				{
					case MODEL_NORTH_UP:
					{
						engine.setRotation(Angle.ANGLE_000);
						engine.setWorldOrigin(origin);
						
						break;
					}
				
					case MODEL_TRACK_UP:
					{
						// getTrackAngle changes the tracker's stored position and angle, so it is
						// called only once per tick for each tracker.
						final Angle track = tracker.getTrackAngle();
						
						engine.setWorldOrigin(origin);
						engine.setRotation(track);
						
						break;
					}
					
					case NONE:
					{
						assert (false);
						
						break;
					}
					
					default:
					{
						Assert.fail(trackingMode.toString());
					}
				}
			}
		} // for
	}

	//
	// HELPERS
	//
	
	private void validateNotCommitted()
	{
		Assert.isFalse(_isCommitted, "operation not permitted after commit");
	}
	
}
