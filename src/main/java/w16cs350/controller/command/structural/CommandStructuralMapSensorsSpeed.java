package w16cs350.controller.command.structural;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w16cs350.controller.Controller;
import w16cs350.controller.SensorManager;
import w16cs350.model.layout.actuator.A_ModelActuatorSignal;
import w16cs350.model.layout.sensor.A_ModelSensor;
import w16cs350.model.layout.sensor.ModelSensorOccupancy;
import w16cs350.support.Assert;

/**
 * This command maps a set of sensors so that all of them being proceeded under given conditions
 * will cause the actuator endpoint to turn green and be proceeded,
 * or otherwise stopped.
 */
public class CommandStructuralMapSensorsSpeed extends A_CommandStructural {

	//------------------------------------------------------------------------
	// VARIABLES
	//------------------------------------------------------------------------

	/** ID's of the sensors to map. */
	private final List<String> _idSensors;

	/** ID of the actuator to control. */
	private final String _idActuator;
	
	/** Proceed-else-stop flag (actuator default state). */
	private final boolean _isProceedElseStop;
	
	/** Speed comparison condition: lesser speed proceeds, else greater. */
	private final boolean _isLessElseGreater;
	
	/** Input speed to compare with sensor speed.  Must be nonnegative. */
	private final double _speed;

	

	//------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------

	/** Constructor.
	 * @param idSensors the sensors ID's to read
	 * @param idActuator the actuator ID to control
	 * @param isProceedElseStop proceed-else-stop flag
	 * @param isLessElseGreater less-else-greater flag
	 * @param speed the speed to compare with
	 */
	public CommandStructuralMapSensorsSpeed(
			final List<String> idSensors,
			final String idActuator,
			final boolean isProceedElseStop, 
			final boolean isLessElseGreater,
			final double speed
		)
	{

		//***** Assertions
		Assert.isNonnullEmpty(idSensors, "idSensors");
		// The sensor list must be non-null and non-empty. The actuator ID only gets a null check,
		// not isID.
		Assert.isNonnull(idActuator, "idActuator");
		// Zero is an accepted speed. The two flags are not checked or combined here; they are
		// passed through unchanged to the sensor manager.
		Assert.isNonnegative(speed, "speed");

		//***** Properties
		_idSensors = Collections.unmodifiableList(idSensors);
		// The sensor list is an unmodifiable view, not a copy. Later changes to the caller's list
		// still show through getIDSensors and reach execute.
		_idActuator = idActuator;
		_isProceedElseStop = isProceedElseStop;
		_isLessElseGreater = isLessElseGreater;
		_speed = speed;

	}


	//------------------------------------------------------------------------
	// PROPERTY ACCESS (canned)
	//------------------------------------------------------------------------

	/** Get the actuator ID of this command.
	 * @return ID
	 */
	public String getIDActuator(
			//		no parameters
			)
	{
		return _idActuator;
	}


	//---
	/** Get the sensor ID's of this command.
	 * @return ID's
	 */
	public List<String> getIDSensors(
			//		no parameters
			)
	{
		return _idSensors;
	}


	//---
	/** Get the speed value.
	 * @return speed
	 */
	public double getSpeed(
		// no parameters
		)
	{
		return _speed;
	}


	//---
	/** Less-else-greater flag (what condition to proceed).
	 * @return flag
	 */
	public boolean isLessElseGreater(
		// no parameters
		)
	{
		return _isLessElseGreater;
	}


	//---
	/** Proceed-else-stop flag (actuator default state).
	 * @return flag
	 */
	public boolean isProceedElseStop(
		// no parameters
		)
	{
		return _isProceedElseStop;
	}



	//------------------------------------------------------------------------
	// ACTIONS
	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see w16cs350.controller.command.A_Command#execute()
	 */
	@Override
	public void execute(
	//		no parameters
		)
	{

		//***** Sensor manager
		final Controller controller = getCommandLineInterface().getController();
		// The sensor manager is looked up when the command runs, not when it is built, so the
		// mapping lands on the controller current at that time.
		final SensorManager sensorManager = controller.getSensorManager();

		//***** Target sensors
		final List<A_ModelSensor<?>> sensors = new ArrayList<>();
		for (String idSensor : _idSensors) {
			// Sensors are resolved as ModelSensorOccupancy, the same type the occupancy mapping
			// uses. Each ID must therefore name an occupancy sensor, even for a speed mapping.
			// Order and duplicates are kept.
			final A_ModelSensor<?> sensor = getComponent(idSensor, ModelSensorOccupancy.class);
			sensors.add(sensor);
		}

		//***** Target actuator
		final A_ModelActuatorSignal<?> actuator =
				getComponent(_idActuator, A_ModelActuatorSignal.class);

		//***** Do/redo for mapping sensors to actuator
		sensorManager.addMappingSpeed(sensors, actuator, _isProceedElseStop, _isLessElseGreater, _speed);
		//TODO undo/redo?

	}

}
