/*
 * Runs the create path for a service provider from a local WSDL file. The wizard service checks
 * the name against a project bound to the destination and reads the file, and the returned text
 * becomes the provider's WSDL content. The provider is then serialized by its resource factory,
 * posted to the collection with an INTF-prefixed name, and read back from its defn URI, which must
 * contain the WSDL's port type. Each test points the backend system at its own temporary folder
 * before it runs and clears the property afterwards.
 */
package com.sap.mts.serviceprovider.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.ByteArrayMessageBody;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderFactory;
import com.sap.mts.mm.serviceProvider.util.ServiceProviderResourceFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The create job: the wizard service checks the name and reads the local WSDL, the new provider is
 * posted to the system the way the SFS utility posts it, and the WSDL page's defn URI then answers the
 * WSDL the provider was created from.
 */
class CreateServiceProviderTest {

	/**
	 * Used both as the project name and as the destination id for the REST sessions, so the
	 * project proxy and the requests reach the same system.
	 */
	private static final String DESTINATION = "SYS_100_developer_en";

	private static final String COLLECTION = "/sap/bc/esproxy/serviceproviders";

	@TempDir
	File systemFolder;

	/**
	 * Set before each test so every session opened in it finds this test's own folder.
	 */
	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	/** A workspace project bound to the destination of its name. */
	private static IProject project(String name) {
		IAbapProject abapProject = (IAbapProject) Proxy.newProxyInstance(CreateServiceProviderTest.class.getClassLoader(),
				new Class<?>[] { IAbapProject.class }, (p, m, a) -> m.getName().equals("getDestinationId") ? name : null);
		// The project proxy answers getName with the name, getAdapter only for IAbapProject,
		// equals by identity and hashCode from the name; every other call returns null.
		return (IProject) Proxy.newProxyInstance(CreateServiceProviderTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getName" -> name;
				case "getAdapter" -> args[0] == IAbapProject.class ? abapProject : null;
				case "equals" -> proxy == args[0];
				case "hashCode" -> name.hashCode();
				default -> null;
				});
	}

	/**
	 * A minimal provider of type SPRX/3P in the $TMP package; the name is later prefixed with INTF
	 * to form its URI.
	 */
	private static IServiceProvider provider(String name) {
		IServiceProvider provider = IServiceProviderFactory.eINSTANCE.createServiceProvider();
		provider.setName(name);
		provider.setType("SPRX/3P");
		provider.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		provider.getPackageRef().setName("$TMP");
		return provider;
	}

	/**
	 * Each call opens a new stateless session to DESTINATION, so no state carries over from the
	 * POST to the later GET.
	 */
	private static IRestResource resource(String uri) {
		return AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory().createRestResource(
				URI.create(uri), AdtCommunicationFrameworkPlugin.getDefault().getFactory().createSystemSessionFactory()
						.createStatelessSession(DESTINATION));
	}

	/** POST of the provider as written by its resource factory, named like the wizard's file; then the defn. */
	private static String createAndReadWsdl(IServiceProvider provider) throws Exception {
		// The URI "new" only names the resource; saving to a stream writes the XML into memory,
		// not to a file.
		Resource resource = new ServiceProviderResourceFactory().createResource(org.eclipse.emf.common.util.URI.createURI("new"));
		resource.getContents().add(provider);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		// For ZFLIGHT_STATUS the query carries name=INTFZFLIGHT_STATUS; the response is not
		// inspected, so a failed create only shows up in the defn read that follows.
		resource(COLLECTION).post(new NullProgressMonitor(), IResponse.class,
				new ByteArrayMessageBody("application/xml", out.toByteArray()), new QueryParameter("name", "INTF" + provider.getName()));
		// The same prefixed name is used for the object path, for example
		// /sap/bc/esproxy/serviceproviders/INTFZFLIGHT_STATUS/defn.
		IResponse defn = resource(COLLECTION + "/INTF" + provider.getName() + "/defn").get(new NullProgressMonitor(), IResponse.class);
		// The whole defn body is read and decoded as UTF-8 text for the containment check.
		return new String(defn.getBody().getContent().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void aProviderFromALocalWsdlShowsThatWsdl() throws Exception {
		File wsdl = new File(systemFolder, "status.wsdl");
		Files.writeString(wsdl.toPath(), "<wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\"\n"
				+ " targetNamespace=\"urn:flight\"><wsdl:portType name=\"FlightStatus_In\"/></wsdl:definitions>\n");
		IServiceProvider provider = provider("ZFLIGHT_STATUS");
		NewServiceProviderWizardService service = new NewServiceProviderWizardService(new ServiceProviderWizardData());
		// The name check runs against the project bound to DESTINATION and must pass before the
		// provider is created.
		assertTrue(service.validateName(provider, project(DESTINATION), true).isOK());
		// The text returned for the file path is stored as UTF-8 bytes in the provider's WSDL
		// content, which the POST then carries.
		provider.setWsdlContent(service.validateWSDLContent(wsdl.getPath()).getBytes(StandardCharsets.UTF_8));

		String answer = createAndReadWsdl(provider);
		// The port type from the local file must come back unchanged through the defn URI; the
		// whole answer is the failure message.
		assertTrue(answer.contains("<wsdl:portType name=\"FlightStatus_In\"/>"), answer);
	}
}
