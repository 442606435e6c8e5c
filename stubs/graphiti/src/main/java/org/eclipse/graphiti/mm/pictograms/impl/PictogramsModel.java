// Stand-in for Graphiti (not served): the pictogram and graphics algorithm metamodel, built in code, so
// that diagram elements are EMF objects with containment (eContainer) and two-way references.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

public final class PictogramsModel {

	static final EPackage PACKAGE;
	static final EClass GRAPHICS_ALGORITHM, TEXT, MULTI_TEXT, RECTANGLE, POLYLINE;
	static final EClass PICTOGRAM_ELEMENT, ANCHOR_CONTAINER, SHAPE, CONTAINER_SHAPE, DIAGRAM, ANCHOR, CHOPBOX_ANCHOR,
			CONNECTION, FREE_FORM_CONNECTION, PICTOGRAM_LINK;

	private static final EcoreFactory F = EcoreFactory.eINSTANCE;

	static {
		PACKAGE = F.createEPackage();
		PACKAGE.setName("pictograms");
		PACKAGE.setNsPrefix("pi");
		PACKAGE.setNsURI("http://eclipse.org/graphiti/mm/pictograms");
		// The graphics algorithm classes go into this pictograms package here, while Graphiti
		// keeps them in a separate algorithms package.
		GRAPHICS_ALGORITHM = eClass("GraphicsAlgorithm", true);
		TEXT = eClass("Text", false, GRAPHICS_ALGORITHM);
		MULTI_TEXT = eClass("MultiText", false, TEXT);
		RECTANGLE = eClass("Rectangle", false, GRAPHICS_ALGORITHM);
		POLYLINE = eClass("Polyline", false, GRAPHICS_ALGORITHM);
		PICTOGRAM_ELEMENT = eClass("PictogramElement", true);
		ANCHOR_CONTAINER = eClass("AnchorContainer", true, PICTOGRAM_ELEMENT);
		SHAPE = eClass("Shape", false, ANCHOR_CONTAINER);
		CONTAINER_SHAPE = eClass("ContainerShape", false, SHAPE);
		DIAGRAM = eClass("Diagram", false, CONTAINER_SHAPE);
		ANCHOR = eClass("Anchor", true, PICTOGRAM_ELEMENT);
		CHOPBOX_ANCHOR = eClass("ChopboxAnchor", false, ANCHOR);
		CONNECTION = eClass("Connection", true, ANCHOR_CONTAINER);
		FREE_FORM_CONNECTION = eClass("FreeFormConnection", false, CONNECTION);
		PICTOGRAM_LINK = eClass("PictogramLink", false);

		// Only location and size are modelled here; Graphiti's graphics algorithms also carry
		// attributes such as line width and colours.
		for (String name : new String[] { "x", "y", "width", "height" })
			attribute(GRAPHICS_ALGORITHM, name, EcorePackage.Literals.EINT);
		attribute(TEXT, "value", EcorePackage.Literals.ESTRING);
		attribute(DIAGRAM, "diagramTypeId", EcorePackage.Literals.ESTRING);
		attribute(DIAGRAM, "name", EcorePackage.Literals.ESTRING);

		// Graphiti also lets graphics algorithms nest inside one another, but this stub gives a
		// graphics algorithm no child or parent algorithm.
		pair(PICTOGRAM_ELEMENT, "graphicsAlgorithm", false, true, GRAPHICS_ALGORITHM, "pictogramElement", false);
		pair(PICTOGRAM_ELEMENT, "link", false, false, PICTOGRAM_LINK, "pictogramElement", false);
		pair(ANCHOR_CONTAINER, "anchors", true, true, ANCHOR, "parent", false);
		pair(CONTAINER_SHAPE, "children", true, true, SHAPE, "container", false);
		pair(DIAGRAM, "connections", true, true, CONNECTION, "parent", false);
		pair(ANCHOR, "outgoingConnections", true, false, CONNECTION, "start", false);
		pair(ANCHOR, "incomingConnections", true, false, CONNECTION, "end", false);
		EReference links = reference(DIAGRAM, "pictogramLinks", true, true, PICTOGRAM_LINK);
		links.setResolveProxies(false);
		reference(PICTOGRAM_LINK, "businessObjects", true, false, EcorePackage.Literals.EOBJECT);
	}

	private PictogramsModel() {
	}

	private static EClass eClass(String name, boolean isAbstract, EClass... supers) {
		EClass c = F.createEClass();
		c.setName(name);
		c.setAbstract(isAbstract);
		for (EClass s : supers)
			c.getESuperTypes().add(s);
		PACKAGE.getEClassifiers().add(c);
		return c;
	}

	private static void attribute(EClass owner, String name, org.eclipse.emf.ecore.EDataType type) {
		EAttribute a = F.createEAttribute();
		a.setName(name);
		a.setEType(type);
		owner.getEStructuralFeatures().add(a);
	}

	private static EReference reference(EClass owner, String name, boolean many, boolean containment, EClass type) {
		EReference r = F.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setUpperBound(many ? -1 : 1);
		r.setContainment(containment);
		owner.getEStructuralFeatures().add(r);
		return r;
	}

	private static void pair(EClass owner, String name, boolean many, boolean containment, EClass type, String oppositeName,
			boolean oppositeMany) {
		EReference r = reference(owner, name, many, containment, type);
		EReference o = reference(type, oppositeName, oppositeMany, false, owner);
		r.setEOpposite(o);
		o.setEOpposite(r);
		if (containment)
			o.setResolveProxies(false);
	}
}
