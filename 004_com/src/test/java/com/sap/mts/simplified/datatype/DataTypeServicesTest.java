/*
 * Reads a stored data type over REST and checks the data type name service and the URI encoding of
 * data type names. Before each test the "backend.system.dir" property points at a fresh temporary
 * folder, and it is cleared afterwards. The fetched body is parsed with DatatypeResourceFactory,
 * and names are checked against the same destination by DtCheckNameService.
 */
package com.sap.mts.simplified.datatype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.StructureCategoryCode;
import com.sap.mts.mm.simplified.datatype.internal.check.DtCheckNameService;
import com.sap.mts.mm.simplified.datatype.util.DatatypeResourceFactory;

import java.io.File;
import java.net.URI;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data type name check and file service against the backend system stand-in. */
class DataTypeServicesTest {

	/**
	 * The destination id passed both to the REST resource and to every name check.
	 */
	private static final String DESTINATION = "P004_DT";

	@TempDir
	File systemFolder;

	@BeforeEach
	void freshSystem() {
		// Each test gets its own empty folder for the backend system.
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		// Cleared so the folder's path does not leak into later tests.
		System.clearProperty("backend.system.dir");
	}

	@Test
	void aStoredDataTypeIsReadFromItsUriAndItsNameIsTaken() throws Exception {
		// The URI is the fixed data type path followed by the name.
		URI uri = DataTypeFileService.INSTANCE.getUriForDatatype("ZFLIGHT_AMOUNT");
		assertEquals(URI.create("/sap/bc/mdrs/dt/ZFLIGHT_AMOUNT"), uri);
		IResponse response = AdtRestResourceFactory.createRestResourceFactory()
				.createResourceWithStatelessSession(uri, DESTINATION).get(null, IResponse.class);
		assertEquals(200, response.getStatus());
		Resource resource = new DatatypeResourceFactory().createResource(org.eclipse.emf.common.util.URI.createURI("memory:/ZFLIGHT_AMOUNT"));
		// The response body is parsed just as a data type document saved to a file would be.
		resource.load(response.getBody().getContent(), null);
		IDataType dataType = ((IDocumentRoot) resource.getContents().get(0)).getDataType();
		assertEquals("MO01", dataType.getType());
		assertEquals(StructureCategoryCode.BASIC, dataType.getStructureCategory());
		assertEquals("DEC", dataType.getSectionList().get(0).getField("TYPE").getValue());
		assertEquals("CURRENCY", dataType.getElements().get(0).getName());

		// The lower-case spelling is still reported as taken, with an ERROR status from the
		// "com.sap.mdrs.datatype" plug-in.
		IStatus taken = new DtCheckNameService().check("zflight_amount", DESTINATION, null);
		assertEquals(IStatus.ERROR, taken.getSeverity());
		assertTrue(taken.getMessage().contains("already exists"), taken.getMessage());
		assertEquals("com.sap.mdrs.datatype", taken.getPlugin());
	}

	@Test
	void theNameCheckAcceptsANewWellFormedNameOnly() {
		DtCheckNameService service = new DtCheckNameService();
		// A namespaced name passes, while a space, a leading digit or a 31-character name each
		// give ERROR.
		assertTrue(service.check("/ZNS/ZFLIGHT_PRICE", DESTINATION, null).isOK());
		assertEquals(IStatus.ERROR, service.check("ZFLIGHT PRICE", DESTINATION, null).getSeverity());
		assertEquals(IStatus.ERROR, service.check("1ZFLIGHT", DESTINATION, null).getSeverity());
		assertEquals(IStatus.ERROR, service.check("Z23456789012345678901234567890X", DESTINATION, null).getSeverity());
	}

	@Test
	void aNamespacedNameStaysOneSegmentOfTheUriAndOfTheObjectFilePath() {
		// Each slash becomes %2F, so "/ZNS/ZFLIGHT_PRICE" stays a single URI segment.
		assertEquals("/sap/bc/mdrs/dt/%2FZNS%2FZFLIGHT_PRICE",
				DataTypeFileService.INSTANCE.getUriForDatatype("/ZNS/ZFLIGHT_PRICE").toString());
		// The encoded name is the last segment of the object file path, returned exactly as
		// written.
		assertEquals("%2FZNS%2FZFLIGHT_PRICE", DataTypeFileService.INSTANCE
				.getEncodedDatatypeName(new Path("/P004/.adt/mdrs/dt/%2FZNS%2FZFLIGHT_PRICE")));
	}
}
