/*
 * Exposes a world reference coordinate and a coordinate delta as a pair.
 */
package w16cs350.model;

import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesWorld;

public interface I_PointSource {
	CoordinatesDelta getCoordinatesDelta_();

	CoordinatesWorld getCoordinatesReference_();
}
