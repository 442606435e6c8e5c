/*
 * Tests the scenario diagram through the feature and tool behavior providers of
 * IsdDiagramTypeProvider. drawScenario builds a scenario with two roles and two required
 * contracts, one with a semantic contract URI and one without. It adds one connection from
 * TravelAgency to Booking's first actor, then draws all four elements and the connection in a
 * diagram held by a bare editor. The tests check the drawn texts, palette, context pad and
 * decorators, the connection rules of RoleActorConnectionFeature, the move check, updates after
 * model changes and which labels offer direct editing.
 */
package com.sap.mts.isd.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.isd.ui.features.ElementFeature;
import com.sap.mts.isd.ui.features.IntegrationDeleteFeature;
import com.sap.mts.isd.ui.features.RoleActorConnectionFeature;
import com.sap.mts.isd.ui.features.SecoBrowseFeature;
import com.sap.mts.isd.ui.internal.IsdDiagramTypeProvider;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.ISemanticContractReference;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.features.context.impl.MoveShapeContext;
import org.eclipse.graphiti.features.context.impl.PictogramElementContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.tb.IContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The scenario diagram as the editor draws it (add features of IsdFeatureProvider), its palette and
 * context pad, and the rules of connecting, moving and editing its elements.
 */
class ScenarioDiagramTest {

	private static final IIsdFactory F = IIsdFactory.eINSTANCE;

	private IIntegrationScenarioDefinition scenario;
	private IRole agency;
	private IRole carrier;
	private IRequiredContract booking;
	private IRequiredContract payment;
	private IFeatureProvider fp;
	private IToolBehaviorProvider tbp;
	private Diagram diagram;

	/**
	 * With a URI, the reference gets the fixed name ZFLIGHT_BOOKING_SC; without one, it repeats
	 * the contract name. Payment is built without a URI, which is the case the decorator check
	 * expects to be marked.
	 */
	private static IRequiredContract contract(String name, String uri, String actor1, String actor2) {
		IRequiredContract contract = F.createRequiredContract();
		contract.setName(name);
		ISemanticContractReference reference = F.createSemanticContractReference();
		reference.setName(uri == null ? name : "ZFLIGHT_BOOKING_SC");
		reference.setUri(uri);
		IActor a1 = F.createActor();
		a1.setName(actor1);
		IActor a2 = F.createActor();
		a2.setName(actor2);
		reference.setActor1(a1);
		reference.setActor2(a2);
		contract.setScRef(reference);
		return contract;
	}

	/** A diagram editor that only holds the diagram (no controls): the container the move check needs. */
	private static final class Editor extends DiagramEditor {
		/**
		 * Hands the diagram, the type provider and a null editing domain to the editor without
		 * creating any controls, which gives ElementFeature a diagram container to check moves
		 * against.
		 */
		void show(Diagram diagram, IsdDiagramTypeProvider provider, TransactionalEditingDomain domain) {
			setDiagram(diagram, provider, domain);
		}
	}

	@BeforeEach
	void drawScenario() {
		scenario = F.createIntegrationScenarioDefinition();
		scenario.setName("ZFLIGHT_TRAVEL");
		agency = F.createRole();
		agency.setName("TravelAgency");
		carrier = F.createRole();
		carrier.setName("Carrier");
		booking = contract("Booking", "/sap/bc/esproxy/semanticcontracts/sconZFLIGHT_BOOKING_SC", "Traveller", "Airline");
		payment = contract("Payment", null, "Actor1", "Actor2");
		scenario.getRole().addAll(List.of(agency, carrier));
		scenario.getRequiredContract().addAll(List.of(booking, payment));
		IConnection connection = F.createConnection();
		connection.setName("Connection1");
		// The model connection refers both to the contract and to the contract's first actor, the
		// same pair that ReconnectConnectionFeature keeps in step.
		connection.setReqContractRef(booking);
		connection.setSemanticContractActorRef(booking.getScRef().getActor1());
		// The connection is owned by the role's connection list, which is the list the
		// one-connection-per-contract checks scan.
		agency.getConnection().add(connection);

		IsdDiagramTypeProvider provider = new IsdDiagramTypeProvider();
		diagram = Graphiti.getPeService().createDiagram("com.sap.mts.isd.ui.diagram", "ZFLIGHT_TRAVEL", false);
		new Editor().show(diagram, provider, null);
		fp = provider.getFeatureProvider();
		tbp = provider.getCurrentToolBehaviorProvider();
		// Linking the diagram to the scenario lets features resolve the diagram itself to the
		// scenario.
		fp.link(diagram, scenario);
		// The positions keep the shapes apart: the roles form a column at x 40 and the contracts a
		// column at x 385, so the later move test has known neighbours.
		add(agency, 40, 40);
		add(carrier, 40, 150);
		add(booking, 385, 40);
		add(payment, 385, 185);
		// The connection is drawn only after all shapes exist, because its ends are the chopbox
		// anchors of the agency box and of the first actor's shape nested in Booking.
		AddConnectionContext context = new AddConnectionContext(anchor(agency), anchor(booking.getScRef().getActor1()));
		context.setNewObject(connection);
		fp.addIfPossible(context);
	}

	private void add(Object bo, int x, int y) {
		AddContext context = new AddContext();
		context.setTargetContainer(diagram);
		context.setLocation(x, y);
		context.setNewObject(bo);
		fp.addIfPossible(context);
	}

	private ContainerShape shape(Object bo) {
		// For a role, this returns the container rather than the label, because AddRoleFeature
		// links the container first.
		return (ContainerShape) fp.getPictogramElementForBusinessObject(bo);
	}

	private org.eclipse.graphiti.mm.pictograms.Anchor anchor(Object bo) {
		return Graphiti.getPeService().getChopboxAnchor((AnchorContainer) shape(bo));
	}

	/**
	 * Keeps only children drawn as Text, in child order, which is the order in which the add
	 * feature created them.
	 */
	private List<String> texts(ContainerShape container) {
		return container.getChildren().stream().map(Shape::getGraphicsAlgorithm).filter(ga -> ga instanceof Text)
				.map(ga -> ((Text) ga).getValue()).collect(Collectors.toList());
	}

	private static List<String> labels(IContextButtonPadData pad) {
		// Domain-specific buttons come before generic ones, which fixes the order of the label
		// lists compared below.
		return java.util.stream.Stream.concat(pad.getDomainSpecificContextButtons().stream(), pad.getGenericContextButtons().stream())
				.map(IContextButtonEntry::getText).collect(Collectors.toList());
	}

	@Test
	void openedScenarioShowsItsElementsPaletteAndContextPad() {
		// Only the four element boxes are direct children of the diagram; the actor shapes sit
		// inside their contracts and are not counted.
		assertEquals(4, diagram.getChildren().size());
		assertEquals(1, diagram.getConnections().size());
		// A required contract shows its own name, the semantic contract name and both actor names,
		// in that order.
		assertEquals(List.of("Booking", "ZFLIGHT_BOOKING_SC", "Traveller", "Airline"), texts(shape(booking)));
		assertEquals(List.of("TravelAgency"), texts(shape(agency)));
		// the actor shapes sit in their required contract, the connection ends at the first one
		assertEquals(shape(booking), shape(booking.getScRef().getActor1()).eContainer());
		assertEquals(shape(booking.getScRef().getActor1()), diagram.getConnections().get(0).getEnd().getParent());

		// palette: the object tools only (connections are drawn from the context pad)
		IPaletteCompartmentEntry[] palette = tbp.getPalette();
		assertEquals(1, palette.length);
		// The object tools are listed with Required Contract before Role.
		assertEquals(List.of("Required Contract", "Role"),
				palette[0].getToolEntries().stream().map(e -> e.getLabel()).collect(Collectors.toList()));

		// A required contract offers Delete and Browse, while a role offers Connect and Delete.
		assertEquals(List.of("Delete", "Browse"), labels(tbp.getContextButtonPad(new PictogramElementContext(shape(payment)))));
		assertEquals(List.of("Connect", "Delete"), labels(tbp.getContextButtonPad(new PictogramElementContext(shape(carrier)))));
		// The contract's second generic button is the Browse entry, and it is backed by
		// SecoBrowseFeature.
		assertTrue(tbp.getContextButtonPad(new PictogramElementContext(shape(booking))).getGenericContextButtons().get(1)
				.getFeature() instanceof SecoBrowseFeature);

		// a required contract without a semantic contract is marked; one with is not
		IDecorator[] marks = tbp.getDecorators(shape(payment));
		assertEquals(1, marks.length);
		assertEquals(Messages.isd_IsdToolBehaviourProvider_ChooseContract_ymse, marks[0].getMessage());
		assertEquals(0, tbp.getDecorators(shape(booking)).length);
		// actors cannot be deleted, roles can (IntegrationDeleteFeature)
		assertNull(fp.getDeleteFeature(new PictogramElementContext(shape(booking.getScRef().getActor2()))));
		assertTrue(fp.getDeleteFeature(new PictogramElementContext(shape(carrier))) instanceof IntegrationDeleteFeature);
	}

	/**
	 * The direction is chosen by fromRole, so drawing from the role and drawing from the actor
	 * both pass through the same canCreate check.
	 */
	private boolean canConnect(IRole role, IActor actor, boolean fromRole) {
		CreateConnectionContext context = new CreateConnectionContext();
		context.setSourceAnchor(fromRole ? anchor(role) : anchor(actor));
		context.setTargetAnchor(fromRole ? anchor(actor) : anchor(role));
		return new RoleActorConnectionFeature(fp, "Connection", "Connection").canCreate(context);
	}

	@Test
	void aRoleConnectsToAFreeActorOncePerRequiredContract() {
		IActor airline = booking.getScRef().getActor2();
		IActor traveller = booking.getScRef().getActor1();
		assertTrue(canConnect(carrier, airline, true));
		assertTrue(canConnect(carrier, airline, false), "drawn from the actor to the role");
		assertFalse(canConnect(carrier, traveller, true), "the actor has a connection");
		assertFalse(canConnect(agency, airline, true), "the role is connected to this required contract");
		// A role already tied to Booking may still connect to an actor of a different required
		// contract.
		assertTrue(canConnect(agency, payment.getScRef().getActor1(), true));

		CreateConnectionContext roleToRole = new CreateConnectionContext();
		roleToRole.setSourceAnchor(anchor(agency));
		roleToRole.setTargetAnchor(anchor(carrier));
		// Two roles cannot be connected to each other; a connection always needs an actor at one
		// end.
		assertFalse(new RoleActorConnectionFeature(fp, "c", "c").canCreate(roleToRole));
	}

	@Test
	void shapesMoveOnlyToFreePlaces() {
		MoveShapeContext onto = new MoveShapeContext(shape(carrier));
		// At (60, 60), Carrier's box would overlap TravelAgency, which was placed at (40, 40).
		onto.setLocation(60, 60);
		IMoveShapeFeature move = fp.getMoveShapeFeature(onto);
		assertTrue(move instanceof ElementFeature);
		assertFalse(move.canMoveShape(onto), "overlaps TravelAgency");

		MoveShapeContext free = new MoveShapeContext(shape(carrier));
		// At (40, 400) the box lies below every drawn shape; the lowest, Payment, starts at y 185.
		free.setLocation(40, 400);
		assertTrue(move.canMoveShape(free));
		// Actor shapes get no move feature at all.
		assertNull(fp.getMoveShapeFeature(new MoveShapeContext(shape(booking.getScRef().getActor1()))), "actors stay");
	}

	@Test
	void updateBringsTheContractsShapeInLineWithItsNames() {
		// The model is changed directly, so the drawn texts stay stale until the update feature
		// runs.
		payment.setName("Invoice");
		payment.getScRef().setName("ZFLIGHT_PAYMENT_SC");
		payment.getScRef().getActor1().setName("Payer");
		UpdateContext context = new UpdateContext(shape(payment));
		IUpdateFeature update = fp.getUpdateFeature(context);
		assertTrue(update.canUpdate(context));
		assertTrue(update.update(context));
		// Only the changed names differ: Actor2 keeps its old text.
		assertEquals(List.of("Invoice", "ZFLIGHT_PAYMENT_SC", "Payer", "Actor2"), texts(shape(payment)));

		carrier.setName("Airline");
		// A renamed role is brought up to date the same way, through its own update feature.
		assertTrue(fp.getUpdateFeature(new UpdateContext(shape(carrier))).update(new UpdateContext(shape(carrier))));
		assertEquals(List.of("Airline"), texts(shape(carrier)));
		// direct editing is offered for role names only
		Shape roleLabel = shape(carrier).getChildren().get(0);
		Shape contractLabel = shape(payment).getChildren().get(0);
		// Each container's first child is its name label, and only the role's label yields a
		// direct editing feature.
		assertTrue(fp.getDirectEditingFeature(new DirectEditingContext(roleLabel, roleLabel.getGraphicsAlgorithm())) != null);
		assertNull(fp.getDirectEditingFeature(new DirectEditingContext(contractLabel, contractLabel.getGraphicsAlgorithm())));
	}
}
