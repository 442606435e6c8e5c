/*
 * Implements a SemanticContractReference model object: an AdtObjectReferenceImpl extended with two
 * optional contained Actor objects under feature ids 7 and 8. The setters keep containment
 * consistent on both sides: they detach the old actor, attach the new one and update the field,
 * then send all change notifications in one batch. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove route ids 7 and 8 to these fields and pass every other id to the superclass.
 */
package com.sap.mts.mm.isd.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SemanticContractReference extends AdtObjectReferenceImpl implements ISemanticContractReference {

	protected IActor actor1 = null;
	protected IActor actor2 = null;
	
	protected SemanticContractReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IIsdPackage.Literals.SEMANTIC_CONTRACT_REFERENCE;
	}

	public IActor getActor1() {
		return actor1;
	}

	/**
	 * Swaps the field without touching the actor's container link, and appends a SET event to msgs
	 * or starts a new chain when msgs is null; the caller must dispatch what is returned.
	 */
	public NotificationChain basicSetActor1(IActor newActor1, NotificationChain msgs) {
		IActor oldActor1 = actor1;
		actor1 = newActor1;
		if( eNotificationRequired() ) {
			ENotificationImpl notification = new ENotificationImpl(
				this,
				Notification.SET,
				7,
				oldActor1,
				newActor1 );
			if( msgs == null ) {
				msgs = notification;
			} else {
				msgs.add( notification );
			}
		}
		return msgs;
	}
		
	public void setActor1( IActor newActor1 ) {
		if( newActor1 != actor1 ) {
			// Example: EMF encodes the container side of feature 7 as -1 - 7 = -8, so the old
			// actor drops this object as its container and the new actor records it.
			NotificationChain msgs = null;
			// negative ids address the containment feature 7 from the opposite side
			if( actor1 != null )
				msgs = ((InternalEObject)actor1).eInverseRemove( this, -8, null, msgs );
			if( newActor1 != null )
				msgs = ((InternalEObject)newActor1).eInverseAdd( this, -8, null, msgs );
			msgs = basicSetActor1( newActor1, msgs );
			// Events gathered from both actors and from this object are sent together, and only
			// after the field already holds the new value.
			if( msgs != null ) msgs.dispatch();
		} else if( eNotificationRequired() ) {
			// Setting the same actor again still sends a SET event, with old and new values equal.
			eNotify( new ENotificationImpl(
				this,
				Notification.SET,
				7,
				newActor1,
				newActor1 ) );
		}
	}

	public IActor getActor2() {
		return actor2;
	}

	public NotificationChain basicSetActor2(IActor newActor2, NotificationChain msgs) {
		IActor oldActor2 = actor2;
		actor2 = newActor2;
		if( eNotificationRequired() ) {
			ENotificationImpl notification = new ENotificationImpl(
				this,
				Notification.SET,
				8,
				oldActor2,
				newActor2 );
			if( msgs == null ) {
				msgs = notification;
			} else {
				msgs.add( notification );
			}
		}
		return msgs;
	}
		
	public void setActor2( IActor newActor2 ) {
		if( newActor2 != actor2 ) {
			NotificationChain msgs = null;
			// negative ids address the containment feature 8 from the opposite side
			if( actor2 != null )
				msgs = ((InternalEObject)actor2).eInverseRemove( this, -9, null, msgs );
			if( newActor2 != null )
				msgs = ((InternalEObject)newActor2).eInverseAdd( this, -9, null, msgs );
			msgs = basicSetActor2( newActor2, msgs );
			if( msgs != null ) msgs.dispatch();
		} else if( eNotificationRequired() ) {
			eNotify( new ENotificationImpl(
				this,
				Notification.SET,
				8,
				newActor2,
				newActor2 ) );
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when the actor side detaches itself; only the field is cleared here, because
		// calling the setter would call back into the actor.
		switch( featureID ) {
			case 7:
				return basicSetActor1( null, msgs );
			case 8:
				return basicSetActor2( null, msgs );
		}
		return super.eInverseRemove( otherEnd, featureID, msgs );
	}

	@Override
	public Object eGet( int featureID, boolean resolve, boolean coreType ) {
		switch( featureID ) {
			case 7:
				return getActor1();
			case 8:
				return getActor2();
		}
		return super.eGet( featureID, resolve, coreType );
	}
	
	@Override
	public void eSet( int featureID, Object newValue ) {
		switch( featureID ) {
			case 7:
				setActor1( (IActor)newValue );
				return;
			case 8:
				setActor2( (IActor)newValue );
				return;
		}
		super.eSet( featureID, newValue );
	}

	@Override
	public void eUnset( int featureID ) {
		switch( featureID ) {
			case 7:
				// Unsetting detaches the actor through the normal setter, so its container link is
				// cleared as well.
				setActor1( (IActor)null );
				return;
			case 8:
				setActor2( (IActor)null );
				return;
		}
		super.eUnset( featureID );
	}

	@Override
	public boolean eIsSet( int featureID ) {
		switch( featureID ) {
			case 7:
				// An actor counts as set exactly when the field is non-null; there is no separate
				// unset flag.
				return actor1 != null;
			case 8:
				return actor2 != null;
		}
		return super.eIsSet( featureID );
	}

}
