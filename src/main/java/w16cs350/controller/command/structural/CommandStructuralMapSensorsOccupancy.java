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
 * This command maps a set of sensors so that all of them occupied will cause
 * the actuator endpoint to turn red and be stopped,
 * or not occupied will turn green and enable proceeding.
 */
public class CommandStructuralMapSensorsOccupancy extends A_CommandStructural {

	//------------------------------------------------------------------------
	// VARIABLES
	//------------------------------------------------------------------------

	/** ID's of the sensors to map. */
	private final List<String> _idSensors;

	/** ID of the actuator to control. */
	private final String _idActuator;
	

	//------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------

	/** Constructor.
	 * @param idSensors the sensors ID's to read
	 * @param idActuator the actuator ID to control
	 */
	public CommandStructuralMapSensorsOccupancy(
			final List<String> idSensors,
			final String idActuator
		)
	{

		//***** Assertions
		Assert.isNonnullEmpty(idSensors, "idSensors");
		// The sensor list must be non-null and non-empty. The actuator ID only gets a null check,
		// not the isID check used for stock IDs.
		Assert.isNonnull(idActuator, "idActuator");

		//***** Properties
		_idSensors = Collections.unmodifiableList(idSensors);
		// The list is wrapped, not copied. getIDSensors cannot change it, but later changes to the
		// caller's list still show through this view.
		_idActuator = idActuator;

	}


	//------------------------------------------------------------------------
	// PROPERTY ACCESS (canned)
	//------------------------------------------------------------------------

	/** Get the actuator ID of this command.
	 * @return ID
	 */
	public String getIDActuator(
//			no parameters
		)
	{
		return _idActuator;
	}


	//---
	/** Get the sensor ID's of this command.
	 * @return ID's
	 */
	public List<String> getIDSensors(
//			no parameters
		)
	{
		return _idSensors;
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
		// The sensor manager is fetched at execute time, so the mapping goes to whatever
		// controller the command line interface holds when the command runs.
		final SensorManager sensorManager = controller.getSensorManager();

		//***** Target sensors
		final List<A_ModelSensor<?>> sensors = new ArrayList<>();
		for (String idSensor : _idSensors) {
			// Every ID must resolve to an occupancy sensor. The list keeps the given order and any
			// duplicate IDs.
			final A_ModelSensor<?> sensor = getComponent(idSensor, ModelSensorOccupancy.class);
			sensors.add(sensor);
		}

		//***** Target actuator
		final A_ModelActuatorSignal<?> actuator =
				getComponent(_idActuator, A_ModelActuatorSignal.class);

		//***** Do/redo for mapping sensors to actuator
		sensorManager.addMappingOccupancy(sensors, actuator);
		//TODO undo/redo?

	}

}
