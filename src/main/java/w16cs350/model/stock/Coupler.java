/*
 * One end of a stock: it holds its owner, the stock it is linked to, and the signed
 * center-to-center distance measured when the link was made. Coupling checks that the gap between
 * the two stocks' ends lies within plus or minus MIN_COUPLE_DISTANCE. Uncoupling drops the link.
 * Both actions are protected, so A_ModelStock drives them for each side of a pair.
 */
package w16cs350.model.stock;

import w16cs350.support.Assert;
import w16cs350.support.I_Identifiable;

public class Coupler implements I_Identifiable {
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * constants
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	
	static final double MIN_COUPLE_DISTANCE=1.0;
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * attributes
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	
	private final String _id;
	private final A_ModelStock<?> _stockOwner;		// Reference
	/**
	 * Null means not coupled; isCoupled depends only on this field.
	 */
	private A_ModelStock<?> _stockCoupled=null;	// Reference
	private double _coupleDistance=Double.NaN;		// Signed center-to-center distance to the coupled stock
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * constructor
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */


	public Coupler(final A_ModelStock<?> stock,final String id) {
		Assert.isNonnull(stock,"stock");
		Assert.isID(id,"id");
		_stockOwner=stock;
		_id=id;
	}
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * queries
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */


	// side effect: sets _coupleDistance and _stockCoupled
	
	protected void couple(final A_ModelStock<?> stock) {
		Assert.isNonnull(stock,"stock");
		// Coupling a stock to itself is rejected, and so is replacing an existing link.
		Assert.isFalse(stock==_stockOwner,"coupling to self: "+stock.getID_());
		
		if (_stockCoupled!=null)
			Assert.fail("already coupled to "+_stockCoupled.getID_());
		/*
		 *  Assert the ends of the two stocks are within MIN_COUPLE_DISTANCE
		 *  of each other, neither overlapping nor apart by more
		 */

		double distanceFromCenters=_stockOwner.calculateDistanceCenterToCenter(stock);
		
		double halflengthOwner=_stockOwner.getLength()/2;
		double halflengthStock=stock.getLength()/2;
		// Example: centers 12.8 apart with lengths 10 and 14 give a gap of 12.8 - 12 = 0.8, which
		// is accepted. A distance of 13.5 gives a gap of 1.5, too far apart, and 10.5 gives -1.5,
		// too much overlap.
		double distanceFromEnds=Math.abs(distanceFromCenters)-(halflengthOwner+halflengthStock);
		
		Assert.isFalse(distanceFromEnds<-MIN_COUPLE_DISTANCE,"stock "+stock.getID_()+" collides with "+_stockOwner.getID_()+" by "+distanceFromEnds+" meters");
		Assert.isFalse(distanceFromEnds>MIN_COUPLE_DISTANCE,"stock "+stock.getID_()+" not within couple range "+MIN_COUPLE_DISTANCE +" of "+_stockOwner.getID_()+": "+distanceFromEnds);
		// The sign is kept because setTrackLocator adds it along coupler A and subtracts it along
		// coupler B.
		_coupleDistance=distanceFromCenters;
		_stockCoupled=stock;
	}
	

	/**
	 * Reads are allowed only while coupled, so no value left from an earlier link is ever
	 * returned.
	 */
	public double getCoupleDistance() {
		Assert.isTrue(isCoupled(),"not coupled");
		return (_coupleDistance);
	}
	
	
	
	@Override
	public String getID_() {
		return (_id);
	}
	
	
	
	public A_ModelStock<?> getStockCoupled() {
		Assert.isFalse(!isCoupled(),"not coupled");
		return (_stockCoupled);
	}



	
	public A_ModelStock<?> getStockOwner() {
		return (_stockOwner);
	}
	
	
	
	public boolean isCoupled() {
		if (_stockCoupled!=null)
			return (true);
	
	return (false);
	}




	@Override
	public String toString() {
		String stream="[id="+_id+" coupledTo=";
		if (!isCoupled())
			stream+="#nothing";
		else
			stream+=_stockCoupled.getID_()+" distance="+_coupleDistance;
		stream+="]";
		return (stream);
	}




	/**
	 * Clears only the link; the stored distance stays, but getCoupleDistance will not return it
	 * until the next couple call.
	 */
	protected A_ModelStock<?> uncouple() {
		Assert.isFalse(!isCoupled(),"not coupled");
		
		A_ModelStock<?> stockUncoupled=_stockCoupled;
		_stockCoupled=null;
		
		return (stockUncoupled);
	}

}
