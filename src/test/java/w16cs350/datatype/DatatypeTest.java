/*
 * Runs the bundled scoring suites for the datatypes and then checks chosen behaviours directly:
 * degree-minute-second and NMEA forms agreeing, arithmetic beyond the usual range, unsigned
 * distances, shape end points and interpolation, an arc built from a distance, and the rule that a
 * shape's index is set once. NMEA values here are degrees times 100 plus minutes.
 */
package w16cs350.datatype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import w16cs350.datatype.test.ScoreBundle;
import w16cs350.datatype.test.TestAngle;
import w16cs350.datatype.test.TestCoordinatesDelta;
import w16cs350.datatype.test.TestCoordinatesLatLon;
import w16cs350.datatype.test.TestCoordinatesScreen;
import w16cs350.datatype.test.TestShapes;

class DatatypeTest {

	// ---------- the scoring program ------------------------------------------------------------

	@Test
	void everySuiteEarnsAllItsPoints() {
		// add combines the bundles, so the totals cover all five suites: 181 points available,
		// every one earned.
		ScoreBundle total = new TestAngle().test().add(new TestCoordinatesScreen().test())
				.add(new TestCoordinatesDelta().test()).add(new TestCoordinatesLatLon().test())
				.add(new TestShapes().test());
		assertEquals(181, total.getPointsAvailable());
		assertEquals(181, total.getPointsEarned());
	}

	// ---------- NMEA and DMS -------------------------------------------------------------------

	@Test
	void dmsAndNmeaRoundTripCompareEqual() {
		// 12°34'56.7" is 1234.945 in NMEA form, because 56.7/60 = 0.945.
		Latitude dms = new Latitude(12, 34, 56.7);
		Latitude nmea = new Latitude(dms.convertToNMEA());
		assertEquals(dms, nmea);
		assertEquals(dms.hashCode(), nmea.hashCode());
		assertEquals(0, dms.compareTo(nmea));
		assertTrue(dms.compareTo(new Latitude(12, 34, 57.0)) < 0);
		assertEquals(12, nmea.getDegrees());
		assertEquals(34, nmea.getMinutes());
		assertEquals(56.7, nmea.getSeconds(), 1e-6);
	}

	@Test
	void nmeaResultsOutsideTheDmsRangeAreKept() {
		// 80°0' plus 20°30' is 100°30', or 10030.0, beyond the latitude range but kept.
		Latitude sum = new Latitude(80, 0, 0.0).add(new Latitude(20, 30, 0.0));
		assertEquals(10030.0, sum.convertToNMEA(), 1e-9);
		// 0°1' minus 0°3'30" is −2.5 minutes.
		assertEquals(-2.5, new Longitude(0, 1, 0.0).subtract(new Longitude(0, 3, 30.0)).convertToNMEA(), 1e-9);
	}

	@Test
	void distancesAreUnsignedAndRejectNull() {
		Longitude near = new Longitude(117, 0, 0.0);
		Longitude far = new Longitude(117, 2, 30.0);
		// The two longitudes differ by 2.5 minutes, which is 2.5 nautical miles here, or 2.5 ×
		// 1852 = 4630 m in either argument order.
		assertEquals(2.5, near.calculateDistanceNauticalMiles(far), 1e-9);
		assertEquals(2.5 * 1852.0, far.calculateDistanceMeters(near), 1e-6);
		assertThrows(RuntimeException.class, () -> near.calculateDistanceMeters(null));
	}

	// ---------- shapes -------------------------------------------------------------------------

	@Test
	void shapeEndsAndInterpolationFollowTheReference() {
		CoordinatesWorld reference = CoordinatesWorld.KSFF;
		ShapeLine line = new ShapeLine(reference, new CoordinatesDelta(0.0, 0.0), new CoordinatesDelta(0.0, 1852.0));
		// 1852 m north adds 1.0 to the NMEA latitude, one minute, and leaves the longitude
		// unchanged.
		assertEquals(reference.getLatitude().convertToNMEA() + 1.0, line.getWorldEnd().getLatitude().convertToNMEA(), 1e-9);
		assertEquals(reference.getLongitude(), line.getWorldStart().getLongitude());
		// Distance 0 counted from the end is the end itself. 463 m from the start is a quarter of
		// 1852, so it adds 0.25.
		assertEquals(line.getWorldEnd().getLatitude().convertToNMEA(),
				line.interpolateWorld(0.0, false).getLatitude().convertToNMEA(), 1e-9);
		assertEquals(reference.getLatitude().convertToNMEA() + 0.25,
				line.interpolateWorld(463.0, true).getLatitude().convertToNMEA(), 1e-9);
	}

	@Test
	void arcByDistanceFindsItsOrigin() {
		CoordinatesDelta start = new CoordinatesDelta(0.0, 0.0);
		CoordinatesDelta end = new CoordinatesDelta(0.0, 100.0);
		// Start 0:0, end 0:100 and distance 50 place the origin at 50:50. The radius is √5000 ≈
		// 70.71, and since the chord 100 equals radius × √2, the arc is a quarter circle.
		ShapeArc arc = new ShapeArc(CoordinatesWorld.KSFF, start, end, 50.0);
		assertEquals(50.0, arc.getDeltaOrigin().getX(), 1e-6);
		assertEquals(50.0, arc.getDeltaOrigin().getY(), 1e-6);
		assertEquals(Math.PI * 2 * Math.sqrt(5000.0) / 4.0, arc.getLength(), 1e-6);
	}

	@Test
	void indexIsSetOnceAndRequiredBeforeUse() {
		ShapeLine line = new ShapeLine(CoordinatesWorld.KSFF, new CoordinatesDelta(0.0, 0.0), new CoordinatesDelta(10.0, 0.0));
		// Reading the index before it is set throws. A negative value is accepted, but any second
		// set throws.
		assertThrows(RuntimeException.class, line::getIndex);
		line.setIndex(-4);
		assertEquals(-4, line.getIndex());
		assertThrows(RuntimeException.class, () -> line.setIndex(5));
	}
}
