package com.sap.mts.serviceprovider.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.mts.serviceprovider.ui.util.DeletableObjectCollectionParser;

/** The delete wizard's where-used request (as NewDeleteWizard sends it) read by the part's own parser. */
class DeleteWhereUsedTest {

	private static final String DESTINATION = "F4C_SP_DELETE";

	private static final String OBJECT = "/sap/bc/esproxy/serviceproviders/intfZFLIGHT_AVAILABILITY";

	@TempDir
	File systemFolder;

	@AfterEach
	void clear() {
		System.clearProperty("backend.system.dir");
	}

	private List<String> whereUsed() {
		ISystemSession session = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory()
				.createStatelessSession(DESTINATION);
		IRestResource resource = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory()
				.createRestResource(URI.create(OBJECT), session);
		DeletableObjectCollectionParser parsed = resource.get(new NullProgressMonitor(), DeletableObjectCollectionParser.class,
				new QueryParameter("delete", "showused"));
		return parsed.getDeserializedObjects().stream().map(o -> o.getName() + " " + o.getType()).collect(Collectors.toList());
	}

	@Test
	void theDeleteWizardListsWhatTheStoredProviderReferences() throws Exception {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		assertEquals(List.of(), whereUsed());

		// the provider's document now references a stored message type
		File stored = new File(systemFolder, DESTINATION + OBJECT + ".xml");
		String xml = Files.readString(stored.toPath()).replace("</servprov:ServiceProvider>",
				"  <messageTypeRef adtcore:uri=\"/sap/bc/esproxy/messagetypes/ZFLIGHT_BOOKING_MT\"/>\n</servprov:ServiceProvider>");
		Files.writeString(stored.toPath(), xml);
		List<String> used = whereUsed();
		assertEquals(1, used.size(), used.toString());
		assertEquals("ZFLIGHT_BOOKING_MT", used.get(0).split(" ")[0]);
	}
}
