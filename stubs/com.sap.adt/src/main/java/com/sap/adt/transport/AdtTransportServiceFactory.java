// Stand-in for the IDE framework's transport service factory (not served): the backend system stand-in
// has no transport organizer, so the check reads the package from the system and applies the rule of
// the system's packages: local packages ($TMP and the others whose names start with $) record no
// changes, all other packages need a transport request.
package com.sap.adt.transport;

import com.sap.adt.communication.internal.Xml;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.eclipse.core.resources.IFile;
import org.w3c.dom.Element;

public final class AdtTransportServiceFactory {

	private static final String ADTCORE = "http://www.sap.com/adt/core"; //$NON-NLS-1$

	private AdtTransportServiceFactory() {
	}

	public static IAdtTransportService createTransportService(final String destinationId) {
		return new IAdtTransportService() {

			@Override
			public String getDestinationId() {
				return destinationId;
			}

			@Override
			public IAdtTransportCheckData check(IFile file, String packageName, boolean newObject) {
				return check(file, packageName, newObject, null);
			}

			@Override
			public IAdtTransportCheckData check(IFile file, String packageName, boolean newObject, String transportLayer) {
				try {
					String name = packageName != null && !packageName.isEmpty() ? packageName : packageOf(file);
					if (name == null) {
						return data(null, false, null);
					}
					get(new UriBuilder().addPathSegments("sap", "bc", "adt", "packages", name).makePathAbsolute().getUri()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					return data(name, !name.startsWith("$"), null); //$NON-NLS-1$
				} catch (ResourceException e) {
					return data(packageName, false, e.getMessage());
				} catch (RuntimeException | IOException e) {
					return data(packageName, false, String.valueOf(e.getMessage()));
				}
			}

			/** The package the stored document of the file's object names (adtcore:packageRef). */
			private String packageOf(IFile file) throws IOException {
				String uri = file == null ? null : AdtObjectFiles.uriOf(file);
				if (uri == null || destinationId == null) {
					return null;
				}
				IResponse response = get(URI.create(uri));
				if (response.getBody() == null) {
					return null;
				}
				try (InputStream in = response.getBody().getContent()) {
					for (Element child : Xml.children(Xml.parse(in).getDocumentElement(), "packageRef")) { //$NON-NLS-1$
						String name = child.getAttributeNS(ADTCORE, "name"); //$NON-NLS-1$
						if (!name.isEmpty()) {
							return name;
						}
					}
				}
				return null;
			}

			private IResponse get(URI uri) {
				return AdtRestResourceFactory.createRestResourceFactory().createResourceWithStatelessSession(uri, destinationId)
						.get(null, IResponse.class);
			}
		};
	}

	private static IAdtTransportCheckData data(final String packageName, final boolean required, final String errorMessage) {
		return new IAdtTransportCheckData() {

			@Override
			public String getPackageName() {
				return packageName;
			}

			@Override
			public boolean isTransportRequired() {
				return required;
			}

			@Override
			public String getErrorMessage() {
				return errorMessage;
			}
		};
	}
}
