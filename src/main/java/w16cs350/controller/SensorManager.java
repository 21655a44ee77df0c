package w16cs350.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w16cs350.model.I_Colocatable;
import w16cs350.model.I_Updateable;
import w16cs350.model.layout.actuator.A_ModelActuator;
import w16cs350.model.layout.actuator.ModelActuatorSemaphore;
import w16cs350.model.layout.actuator.ModelActuatorSignalLight;
import w16cs350.model.layout.sensor.A_ModelSensor;
import w16cs350.model.stock.engine.A_ModelStockEngine;
import w16cs350.support.Assert;

/**
 * Class SensorManager manages the maps that tie sensors to model actuators.
 */
public class SensorManager implements I_Updateable
{
	//
	// INNER CLASSES
	//
	
	/**
	 * Base class for map
	 */
	private abstract class A_Mapping
	{
		//
		// ATTRIBUTES
		//
		
		private final List<A_ModelSensor<?>>	_sensors;
		/**
		 * The actuator driven by the sensors in this mapping.
		 */
		private final A_ModelActuator<?>			_signal;
		
		//
		// CONSTRUCTOR
		//
		
		public A_Mapping(List<A_ModelSensor<?>> sensors, A_ModelActuator<?> signal)
		{
			Assert.isNonnull(sensors, "sensors");
			// A mapping needs at least one sensor; an empty list fails here.
			Assert.isPositive(sensors.size(), "sensors empty");
			Assert.isNonnull(signal, "signal");
			
			// An unmodifiable view of the caller's list: it cannot be changed through this
			// mapping, but later changes by the caller still show through.
			_sensors	= Collections.unmodifiableList(sensors);
			_signal		= signal;
		}
		
		//
		// ACCESSORS
		//
		
		public List<A_ModelSensor<?>> getSensors()
		{
			return _sensors;
		}
		
		public A_ModelActuator<?> getSignal()
		{
			return _signal;
		}
		
		/**
		 * Sets a semaphore to PROCEED or STOP, or a signal light to clear or stop.
		 */
		protected void setSignal(boolean isProceedElseStop)
		{
			if (_signal instanceof ModelActuatorSemaphore)
			{
				((ModelActuatorSemaphore) _signal).setState(isProceedElseStop ?
						ModelActuatorSemaphore.E_State.PROCEED : ModelActuatorSemaphore.E_State.STOP);
			}
			else if (_signal instanceof ModelActuatorSignalLight)
			{
				((ModelActuatorSignalLight) _signal).isClearElseStop(isProceedElseStop);
			}
		}
		
		//
		// UPDATE
		//
		
		public abstract void update();
		
	}

	/**
	 * Class OccupancyMapping
	 */
	private class OccupancyMapping extends A_Mapping
	{
		//
		// Constructor
		//
		
		public OccupancyMapping(List<A_ModelSensor<?>> sensors, A_ModelActuator<?> signal)
		{
			super(sensors, signal);
		}
		
		//
		// Object INTERFACE
		//
		
		@Override
		public String toString()
		{
			return "OccupancyMapping[" +
					"sensors=" + getSensors() + " " +
					"signal=" + getSignal() +"]";
		}
		
		//
		// UPDATE
		//
		
		@Override
		public void update()
		{
			// Stop while every sensor has stock over it, proceed otherwise.
			boolean isOccupied = true;
			
			for (A_ModelSensor<?> sensor : getSensors())
			{
				isOccupied &= sensor.isTriggered();
			}
			
			setSignal(! isOccupied);
		}
	}
	
	/**
	 * Class SpeedMapping
	 */
	private class SpeedMapping extends A_Mapping
	{
		//
		// ATTRIBUTES
		//
		
		private final boolean		_isProceedElseStop;
		/**
		 * Flags pick between two cases: proceed or stop, and less-than or greater-than, against
		 * the speed below.
		 */
		private final boolean		_isLessElseGreater;
		private final double		_speed;
		
		//
		// CONSTRUCTOR
		//
		
		public SpeedMapping(List<A_ModelSensor<?>> sensors,
							A_ModelActuator<?> signal,
							boolean isProceedElseStop,
							boolean isLessElseGreater,
							double speed)
		{
			super(sensors, signal);
			
			// Zero speed is allowed; negative speed fails.
			Assert.isNonnegative(speed, "speed");
			
			_isProceedElseStop	= isProceedElseStop;
			_isLessElseGreater	= isLessElseGreater;
			_speed				= speed;
		}
		
		//
		// ACCESSORS
		//
		
		public double getSpeed()
		{
			return _speed;
		}
		
		public boolean isLessElseGreater()
		{
			return _isLessElseGreater;
		}
		
		public boolean isProceedElseStop()
		{
			return _isProceedElseStop;
		}

		//
		// Object INTERFACE
		//
		
		@Override
		public String toString()
		{
			return "SpeedMapping[" +
					"isProceedElseStop=" + _isProceedElseStop + " " +
					"isLessElseGreater=" + _isLessElseGreater + " " +
					"speed=" + _speed + " " +
					"sensors=" + getSensors() + " " +
					"signal=" + getSignal() +
		    	  "]";
		}
		
		//
		// UPDATE
		//
		
		@Override
		public void update()
		{
			// With no engine over the sensors the signal shows its default state; otherwise it
			// proceeds while every engine over them runs below (less) or above (greater) the speed,
			// and stops if any does not.
			boolean isEngine = false;
			boolean isMatched = true;
			
			for (A_ModelSensor<?> sensor : getSensors())
			{
				for (I_Colocatable<?> occupant : sensor.getOccupants())
				{
					if (occupant instanceof A_ModelStockEngine)
					{
						double speed = ((A_ModelStockEngine<?>) occupant).getSpeed();
						
						isEngine = true;
						isMatched &= (_isLessElseGreater ? (speed < _speed) : (speed > _speed));
					}
				}
			}
			
			setSignal(isEngine ? isMatched : _isProceedElseStop);
		}
	}

	//
	// ATTRIBUTES
	//
	
	private final Controller		_controller;
	/**
	 * Mappings are kept and updated in the order they were added; duplicates are allowed.
	 */
	private final List<A_Mapping>	_map;
	
	//
	// CONSTRUCTOR
	//
	
	/**
	 * Constructor
	 * 
	 * @param controller the controller for the model stock
	 * 
	 * @throws AssertionError if there is a problem
	 */
	public SensorManager(Controller controller)
	{
		_map	 	 	 = new ArrayList<A_Mapping>();
		
		Assert.isNonnull(controller, "controller");
		
		_controller  = controller;
	}
	
	//
	// ACCESSORS
	//
	
	public void addMappingOccupancy(List<A_ModelSensor<?>> sensors,
			      	 	 	 	    A_ModelActuator<?> signal)
	{
		OccupancyMapping mapping = new OccupancyMapping(sensors, signal);
		
		_map.add(mapping);
	}

	public void addMappingSpeed(List<A_ModelSensor<?>> sensors,
				     			A_ModelActuator<?> signal,
				     			boolean isProceedElseStop,
				     			boolean isLessElseGreater,
				     			double speed)
	{
		SpeedMapping mapping = new SpeedMapping(sensors, signal, isProceedElseStop, isLessElseGreater, speed);
		
		_map.add(mapping);
	}
	
	//
	// I_Identifiable INTERFACE
	//
	
	@Override
	public String getID_()
	{
		// A fixed ID shared by every sensor manager.
		return "<sensor_manager>";
	}
	
	
	//
	// I_Updateable UPDATE
	//
	
	@Override
	public void update_()
	{
		for (A_Mapping	mapping : _map)
		{
			mapping.update();
		}
	}
	
}
