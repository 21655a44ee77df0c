package w16cs350;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import w16cs350.model.layout.actuator.ModelActuatorSemaphore;
import w16cs350.model.layout.actuator.ModelActuatorSemaphore.E_State;
import w16cs350.model.layout.actuator.ModelActuatorSignalLight;
import w16cs350.model.layout.actuator.ModelActuatorWaterTank;
import w16cs350.model.layout.sensor.ModelSensorOccupancy;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.layout.track.TrackSegmentLocator;

/**
 * Actuators, sensors and power poles typed into one simulator: each is created on a track of its
 * own, then set, mapped or driven past.
 */
class LayoutDevicesTest {

	private static final Sim sim = new Sim();

	@BeforeAll
	static void layout() {
		sim.type("USE base AS REFERENCE 47*40'0\"/117*20'0\"",
				"CREATE TRACK STRAIGHT t1 REFERENCE $base DELTA START 0:0 END 0:1000",
				"CREATE TRACK STRAIGHT t2 REFERENCE $base DELTA START 100:0 END 100:1000",
				"CREATE TRACK STRAIGHT t3 REFERENCE $base DELTA START 200:0 END 200:1000",
				"CREATE ACTUATOR SEMAPHORE sem0 ON TRACK t1 SEGMENT 1 DISTANCE 900 FROM START",
				"CREATE ACTUATOR SIGNAL LIGHT light0 ON TRACK t2 DISTANCE 900 FROM START",
				"CREATE ACTUATOR WATER TANK tank0 ON TRACK t3 DISTANCE 100 FROM END",
				"CREATE ACTUATOR SEMAPHORE sem1 ON TRACK t1 DISTANCE 10 FROM START",
				"CREATE SENSOR OCCUPANCY occ1 ON TRACK t1 DISTANCE 60 FROM START RANGE 10",
				"CREATE STOCK ENGINE e1 AS DIESEL ON TRACK t1 DISTANCE 20 FROM START FACING END",
				"MAP OCCUPANCY SENSORS occ1 TO ACTUATOR sem1",
				"CREATE ACTUATOR SIGNAL LIGHT light2 ON TRACK t2 DISTANCE 10 FROM START",
				"CREATE SENSOR SPEED speed2 ON TRACK t2 DISTANCE 60 FROM START RANGE 10",
				"CREATE STOCK ENGINE e2 AS DIESEL ON TRACK t2 DISTANCE 60 FROM START FACING END",
				"MAP SPEED SENSORS speed2 TO ACTUATOR light2 PROCEED WHEN GREATER THAN 10",
				"CREATE POWER POLE pole3 ON TRACK t3 DISTANCE 50 FROM START",
				"CREATE STOCK ENGINE e3 AS ELECTRIC ON TRACK t3 DISTANCE 40 FROM START FACING END",
				"DO SET REFERENCE ENGINE e1", "DO SET REFERENCE ENGINE e2", "DO SET REFERENCE ENGINE e3",
				"COMMIT");
		Sim.await(() -> sim.controller().isCommitted(), "commit");
	}

	@Test
	void semaphoreIsCreatedAndSet() {
		ModelActuatorSemaphore semaphore = sim.get("sem0", ModelActuatorSemaphore.class);
		sim.type("DO SET SEMAPHORE sem0 CAUTION");
		Sim.await(() -> semaphore.getState() == E_State.CAUTION, "sem0 at caution");
	}

	@Test
	void signalLightIsCreatedAndSet() {
		ModelActuatorSignalLight light = sim.get("light0", ModelActuatorSignalLight.class);
		sim.type("DO SET SIGNAL LIGHT light0 STOP");
		Sim.await(() -> !light.isProceedElseStop(), "light0 at stop");
	}

	@Test
	void waterTankIsCreatedWhereTheLocatorSaysAndSelected() {
		ModelActuatorWaterTank tank = sim.get("tank0", ModelActuatorWaterTank.class);
		TrackSegmentLocator locator = tank.getTrackSegmentLocator();
		assertEquals("t3", locator.getTrack().getID_());
		assertEquals(100, locator.getDistance());
		assertFalse(locator.isFromAElseB());
		sim.type("DO SELECT WATER TANK tank0 ON");
		Sim.await(tank::isWaterOnElseOff, "tank0 on");
	}

	@Test
	void occupancyMappingStopsItsSemaphoreWhileStockIsOverTheSensor() {
		ModelActuatorSemaphore semaphore = sim.get("sem1", ModelActuatorSemaphore.class);
		ModelSensorOccupancy sensor = sim.get("occ1", ModelSensorOccupancy.class);
		sim.type("DO FORCE SPEED e1 60");
		Sim.await(() -> semaphore.getState() == E_State.STOP, "sem1 at stop while e1 is over occ1");
		assertEquals(1, sensor.getOccupants().size());
		Sim.await(() -> semaphore.getState() == E_State.PROCEED && !sensor.isTriggered(), "sem1 back at proceed");
		sim.type("DO FORCE SPEED e1 0");
	}

	@Test
	void speedMappingProceedsItsLightOnlyWhileAFastEngineIsOverTheSensor() {
		ModelActuatorSignalLight light = sim.get("light2", ModelActuatorSignalLight.class);
		Sim.await(() -> !light.isProceedElseStop(), "light2 at stop while e2 stands on speed2");
		sim.type("DO FORCE SPEED e2 60");
		Sim.await(light::isProceedElseStop, "light2 at proceed while e2 runs over speed2");
		Sim.await(() -> !light.isProceedElseStop(), "light2 back at stop once e2 has left");
		sim.type("DO FORCE SPEED e2 0");
	}

	@Test
	void electricEngineMovesOnlyNearAPowerPole() {
		A_ModelStock<?> engine = sim.get("e3", A_ModelStock.class);
		sim.type("DO FORCE SPEED e3 60");
		Sim.await(() -> distance(engine) > 45, "e3 moving by pole3");
		Sim.await(() -> {
			double before = distance(engine);
			Sim.sleep(300);
			return distance(engine) == before;
		}, "e3 stopped past pole3");
		assertTrue(distance(engine) < 80, "e3 stopped at " + distance(engine));
	}

	private static double distance(A_ModelStock<?> stock) {
		return stock.getTrackSegmentLocator().getDistance();
	}
}
