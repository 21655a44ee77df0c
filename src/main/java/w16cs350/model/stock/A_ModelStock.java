/*
 * Base class for rolling stock: each unit has a fixed positive length, two owned couplers A and B,
 * an optional track locator and an orientation. Coupling probes the track around this stock to
 * find the other stock's signed center offset, uses coupler A for a positive offset and B for a
 * negative one, then couples the other side back without recursing. getSeries walks the coupler
 * links to one free end and lists the train in coupler order. setTrackLocator, allowed only on the
 * single reference stock, then places every other stock using the stored couple distances. A
 * colocation event with a movable component throws unless the controller suppresses collisions.
 */
package w16cs350.model.stock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w16cs350.controller.Controller;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.model.A_Model;
import w16cs350.model.CollisionException;
import w16cs350.model.I_Colocatable;
import w16cs350.model.I_ColocatableMovable;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.support.Assert;
import w16cs350.view.A_View;

public abstract class A_ModelStock<_MODEL_ extends A_ModelStock<?>> extends A_Model<_MODEL_> implements I_ColocatableStock<_MODEL_> {


	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * enumerator
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */

	public static enum E_Orientation {
		FORWARD_INCREASING,		// meaning increasing A to B (i.e. A is zero)
		FORWARD_DECREASING,
		NO_CANONICAL_FRONT,
	}



	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * data members
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */

	
	private final Coupler _couplerA= new Coupler(this,"A");
	/**
	 * Each stock owns its two couplers for its whole life; A takes partners found at a positive
	 * offset along the track and B takes partners at a negative one.
	 */
	private final Coupler _couplerB= new Coupler(this,"B");
	private final double _length;
	/**
	 * Only a reference stock may call setTrackLocator, and getSeries fails if a coupled series
	 * holds more than one.
	 */
	private boolean _isReferenceStock=false;
	/**
	 * Null until the stock is positioned; getTrackSegmentLocator asserts that it has been set.
	 */
	private TrackSegmentLocator _locator;
	/**
	 * Can be null after the first constructor until setOrientation assigns it, which can happen
	 * only once.
	 */
	private E_Orientation _orientation;
	
	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * constructor
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */



	public A_ModelStock(
			final String id,
			final A_View<_MODEL_> view,
			final double length) {
		super(id,view);
		Assert.isPositive(length,"length: "+length);
		_length=length;
		// Left unset on purpose so that setOrientation can supply it later.
		_orientation=null;
	}


	

	public A_ModelStock(final String id,final A_View<_MODEL_> view,final E_Orientation orientation,final double length) {
		super(id,view);
		Assert.isPositive(length,"length: "+length);
		Assert.isNonnull(orientation,"orientation");
		_length=length;
		_orientation=orientation;
	}

	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * collision
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */




	@Override
	public void acceptColocationEvent_(final I_Colocatable<?> component) {
		Assert.isNonnull(component,"component");
		System.out.println("<I_Colocated> "+this+" :: "+component);
		
		final Controller controller=getController();
		// Non-movable components are only logged; movable ones throw a CollisionException unless
		// suppression is on.
		if (!controller.isCollisionSuppressed())
			if (component instanceof I_ColocatableMovable)
				throw (new CollisionException(getID_()+" collided with "+component.getID_()));
	}
	


	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * coupler series discovery
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	
	
	private void buildSeries(final A_ModelStock<?> fromStock, final List<A_ModelStock<?>> series) {
		// Depth-first walk: add this stock, then recurse into each coupled neighbour except the
		// one the walk came from. Started from a free end with a null origin, it lists the train
		// in link order.
		Assert.isNonnull(series,"series");
		series.add(this);
		
		if (_couplerA.isCoupled()) {
			A_ModelStock<?> coupledStock=_couplerA.getStockCoupled();
			// Skipping the origin keeps a two-way link from bouncing back and forth.
			if (coupledStock==fromStock)
				;
			else
				coupledStock.buildSeries(this,series);
		}
				
		
		if (_couplerB.isCoupled()) {
			A_ModelStock<?> coupledStock=_couplerB.getStockCoupled();
			if (coupledStock==fromStock)
				;
			else
				coupledStock.buildSeries(this,series);
		}

	}

		

	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * coupling
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */


	public double calculateDistanceCenterToCenter(final A_ModelStock<?> stock) {
		/*
		 * Brute force search along the track around this stock for the position of the other stock.
		 * Quite slow and cumbersome, but it works.
		 */
		 
		Assert.isNonnull(stock,"stock");
		// Both stocks must already have locators; getTrackSegmentLocator asserts this for the
		// other stock, and this stock's own locator is used directly below.
		TrackSegmentLocator locatorStock=stock.getTrackSegmentLocator();
		final CoordinatesWorld positionStock=locatorStock.getCoordinates();
		
		final double distanceBase=_locator.getDistance();
		final A_ModelTrack<?> track=_locator.getTrack();
		final boolean isFromAElseB=_locator.isFromAElseB();

		// Probes each way as far as the two half-lengths plus the coupling gap the couplers accept,
		// in 0.1 m steps, and returns the first offset whose position is within 0.1 m of the other
		// stock.
		final double distanceMax=((getLength()+stock.getLength())/2)+Coupler.MIN_COUPLE_DISTANCE;
		// Example: lengths 10 and 14 give a reach of 12 + 1 = 13, so about 260 probes run from -13
		// to +13. The offset is built by repeated addition of 0.1 and can drift slightly.
		for (double distanceOffset=-distanceMax; distanceOffset<=distanceMax; distanceOffset+=0.1) {
			final double distanceProbe=distanceBase+distanceOffset;
			final TrackSegmentLocator locatorProbe=track.getTrackPosition(distanceProbe,isFromAElseB,true); // returns nulls when off end
			if (locatorProbe==null)
				continue;
			final CoordinatesWorld positionProbe=locatorProbe.getCoordinates();
			final double positionDistance=positionStock.calculateDistanceMeters(positionProbe);
			// The first hit from the negative side wins, and its sign gives the direction from
			// this stock's center measured along its own locator direction.
			if (positionDistance<=0.1)
				return (distanceOffset);
		}

		// Reached when no probe came close enough, i.e. the two stocks are further apart along this
		// track than touching ends plus the coupling gap.
		Assert.fail("stock "+stock.getID_()+" not within coupling distance of "+getID_());
		return (Double.NaN);	// Pointless return
	}
	

	
	
	
	
	/**
	 * Public entry point; the coupling is always made on both stocks.
	 */
	public Coupler couple(final A_ModelStock<?> stock) {
		return(couple(stock,true));
	}



	





	/**
	 * With isReflexive false, the other stock chooses its own coupler from its own point of view
	 * and does not call back again.
	 */
	private Coupler couple(final A_ModelStock<?> stock,final boolean isReflexive) {
		Assert.isNonnull(stock,"stock");

		Coupler coupler=null;
		
		double couplingDistance=calculateDistanceCenterToCenter(stock);
		// Example: an offset of +12.3 with a free coupler A chooses A. If the matching coupler is
		// already taken, or the offset is exactly zero, the assert in the else branch fails.
		if (couplingDistance>0 && !_couplerA.isCoupled())
			coupler=_couplerA;
		else if (couplingDistance<0 && !_couplerB.isCoupled())
			coupler=_couplerB;
		else
			Assert.isFalse(coupler==null,"stock "+getID_()+" already coupled at both ends to "+_couplerA.getStockCoupled().getID_()+" and "+_couplerB.getStockCoupled().getID_());

		// Coupler.couple measures the distance again and rejects gaps that are too large or
		// overlaps that are too deep.
		coupler.couple(stock);
		
		if (isReflexive) {
			Coupler stockCoupledCoupler=stock.couple(this,false);
			System.out.println("[LOG] coupled "+stock.getID_()+"."+stockCoupledCoupler.getID_()+" to "+getID_()+"."+coupler.getID_());
		}
		
		return (coupler);
	}




	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * queries
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */
	
	@Override
	public CoordinatesWorld getCoordinates_() {
		final TrackSegmentLocator locator=getTrackSegmentLocator();
		final CoordinatesWorld coordinates=locator.getCoordinates();
		return (coordinates);
	}
	
	
	
	
	
	public Coupler getCouplerA() {
		return (_couplerA);
	}


	public Coupler getCouplerB() {
		return (_couplerB);
	}




	public double getLength() {
		return (_length);
	}
	
	
	
	public E_Orientation getOrientation() {
		return (_orientation);
	}

	
	
	public List<A_ModelStock<?>> getSeries() {
		// The walk starts from a free end, so buildSeries reaches every stock in the chain.
		A_ModelStock<?> seriesTerminator=getSeriesTerminator(this);
		
		List<A_ModelStock<?>> series=new ArrayList<A_ModelStock<?>>();
		
		seriesTerminator.buildSeries(null,series);
		
		A_ModelStock<?> reference=null;
		
		// Enforces at most one reference stock; a series with none is still returned.
		for (A_ModelStock<?> stock : series) {
			if (stock.isReferenceStock()) {
				if (reference!=null)
					Assert.fail("multiple reference cars: "+stock.getID_()+" and "+reference.getID_());
				reference=stock;
			}
		}
		
		final int seriesLength=series.size();
		
		// A single stock needs no ordering.
		if (seriesLength>1) {
			
			A_ModelStock<?> stock1=series.get(0);
			A_ModelStock<?> stock2=series.get(1);
			Coupler stock1CouplerA=stock1.getCouplerA();
			
			// A first stock whose coupler A is free lies at the far end, so the list is reversed.
			if (!stock1CouplerA.isCoupled())
				Collections.reverse(series);
			
			else {
				A_ModelStock<?> stock1CouplerAStock=stock1CouplerA.getStockCoupled();
				boolean isStock2Increasing=stock1CouplerAStock==stock2;
				// After this, the first stock's coupler A links to the second stock, which is the
				// direction setTrackLocator walks forward through coupler A.
				if (!isStock2Increasing)
					Collections.reverse(series);
			}
		}
		
		return (series);
	}
	
	
	
	
	/**
	 * On the first call fromStock is this stock; after that it is the neighbour the walk came
	 * from, so the walk only moves outward.
	 */
	private A_ModelStock<?> getSeriesTerminator(final A_ModelStock<?> fromStock) {
		Assert.isNonnull(fromStock,"fromStock");

		// A stock with either coupler free is an end of the chain.
		if (!_couplerA.isCoupled() || !_couplerB.isCoupled())
			return (this);

		if (_couplerA.isCoupled()) {
			A_ModelStock<?> coupledStock=_couplerA.getStockCoupled();
			// Move past coupler A unless it leads back to where the walk came from, in which case
			// coupler B is tried next.
			if (coupledStock!=fromStock)
				return (coupledStock.getSeriesTerminator(this));
		}



		if (_couplerB.isCoupled()) {
			A_ModelStock<?> coupledStock=_couplerB.getStockCoupled();
			if (coupledStock==fromStock)
				;
			else
				return (coupledStock.getSeriesTerminator(this));
		}

		Assert.fail("no terminator");
		return (null);
	}


	@Override
	public double getSize_() {
		return (_length);
	}

	
	public TrackSegmentLocator getTrackSegmentLocator() {
		Assert.isTrue(hasTrackLocator(),"no track segment locator: "+getID_());
		return (_locator);
	}


	public boolean hasTrackLocator() {
		if (_locator!=null)
			return true;
		return (false);
	}




	public boolean isReferenceStock() {
		return _isReferenceStock;
	}




	public void isReferenceStock(final boolean isReferenceStock) {
		_isReferenceStock=isReferenceStock;
	}


	/**
	 * Sets the locator with no reference check and no propagation; setTrackLocator uses it to
	 * place the non-reference stocks.
	 */
	public void positionStock(final TrackSegmentLocator locator) {
		Assert.isNonnull(locator,"locator");
		_locator=locator;
	}
	
	
	

	public void setOrientation(final E_Orientation orientation) {
		Assert.isNonnull(orientation,"orientation");
		// Orientation can be set only once, whether it came from the constructor or from an
		// earlier call here.
		Assert.isNull(_orientation,"orientation already set");
		_orientation=orientation;

	}

	
	




	public void setTrackLocator(final TrackSegmentLocator locator) {
		Assert.isNonnull(locator,"locator");

		// Only the reference stock may drive the positions of the whole series.
		if (!isReferenceStock()) {
			Assert.fail("cannot set locator "+locator+" on nonreference stock "+getID_());
		}
		
		_locator=locator;
		
		// Reference stock detected
		final double distanceBase=locator.getDistance();
		final A_ModelTrack<?> track=locator.getTrack();
		final boolean isFromAElseB=locator.isFromAElseB();

		// The list is ordered so that coupler A of the stock at index i points to index i + 1.
		List<A_ModelStock<?>> series=getSeries();
		final int seriesSize=series.size();
		
	
		for (int iStock=0; iStock<seriesSize; iStock++) {
			A_ModelStock<?> stock=series.get(iStock);

			if (stock==this) {
				double distanceOffset=0;	
				for (int iStock2=iStock; iStock2<seriesSize; iStock2++) {
					A_ModelStock<?> stock2=series.get(iStock2);
					Coupler couplerPositive=stock2.getCouplerA();
	
					if (couplerPositive.isCoupled()) {
						// Offsets accumulate along the chain. Example: base 100 and A distances 12
						// and 11 place the next stocks at 112 and 123.
						distanceOffset+=couplerPositive.getCoupleDistance();						
											
						int iStock3=iStock2+1;
						if (iStock3<seriesSize) {
							A_ModelStock<?> stock3=series.get(iStock3);
							final double distanceNew= distanceBase + distanceOffset;
							final TrackSegmentLocator locatorNew=track.getTrackPosition(distanceNew, isFromAElseB);
							stock3.positionStock(locatorNew);
						}
					}					
				}
			
				distanceOffset=0;
				
				for (int iStock2=iStock; iStock2>=0; iStock2--) {
					A_ModelStock<?> stock2=series.get(iStock2);
					Coupler couplerNegative=stock2.getCouplerB();
					
					if (couplerNegative.isCoupled()) {
						// Coupler B distances are negative, so subtracting one raises the offset.
						// Example: -12 gives an offset of 12 and a position of 100 - 12 = 88.
						distanceOffset-=couplerNegative.getCoupleDistance();
					
						int iStock3=iStock2-1;
						if (iStock3>=0) {
							A_ModelStock<?> stock3=series.get(iStock3);
							final double distanceNew= distanceBase - distanceOffset;
							final TrackSegmentLocator locatorNew=track.getTrackPosition(distanceNew,isFromAElseB);
							stock3.positionStock(locatorNew);
						}
					}
				}
				
				// Only the reference stock's entry does any work, so the loop can stop here.
				return;
			}
		}
	}

	
	
	/*
	 * ===========================================================================
	 * ---------------------------------------------------------------------------
	 * toString
	 * ---------------------------------------------------------------------------
	 * ===========================================================================
	 */

	@Override
	public String toString() {
		return ("Stock[id="+getID_()+" couplerA="+_couplerA+" couplerB="+_couplerB+" locator="+_locator+" isReferenceStock="+_isReferenceStock+"]");
	}
    


	public Coupler uncouple(final A_ModelStock<?> stock) {
		return(uncouple(stock,true));
	}
	
	
	/**
	 * Finds the coupler linked to the given stock, detaches it, then asks the freed stock to
	 * detach its side with isReflexive false.
	 */
	private Coupler uncouple(final A_ModelStock<?> stock,final boolean isReflexive) {
		Assert.isNonnull(stock,"stock");

		Coupler coupler=null;
		A_ModelStock<?> stockUncoupled=null;
		
		if (_couplerA.isCoupled()) {
			A_ModelStock<?> stockCoupledA=_couplerA.getStockCoupled(); 
			if (stock==stockCoupledA) {
				coupler=_couplerA;
				stockUncoupled=coupler.uncouple();
			}
		}

		
		if (_couplerB.isCoupled()) {
			A_ModelStock<?> stockCoupledB=_couplerB.getStockCoupled(); 
			if (stock==stockCoupledB) {
				coupler=_couplerB;
				stockUncoupled=coupler.uncouple();
			}
		}

		// Fails when neither coupler holds the given stock.
		Assert.isFalse(stockUncoupled==null,"stock "+getID_()+" not coupled to "+stock.getID_());
		
		if (isReflexive) {
			Coupler stockUncoupledCoupler=stockUncoupled.uncouple(this,false);
			System.out.println("[LOG] uncoupled "+stockUncoupled.getID_()+"."+stockUncoupledCoupler.getID_()+" from "+getID_()+"."+coupler.getID_());
		}

		Assert.isNonnull(coupler,"coupler");
		return (coupler);
	}
	
	
	
}
