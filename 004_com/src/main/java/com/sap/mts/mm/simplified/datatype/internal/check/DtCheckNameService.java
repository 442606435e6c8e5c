/*
 * Checks whether a data type name is valid by sending it to a backend validation endpoint for the
 * given destination. It posts with no body and carries the name as the "objname" query parameter.
 * A ResourceException becomes an ERROR status holding the exception's message, and any other
 * outcome returns OK.
 */
package com.sap.mts.mm.simplified.datatype.internal.check;

import com.sap.adt.communication.resources.AdtRestResourceFactory;
import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.ResourceException;
import com.sap.mts.simplified.datatype.check.IDataTypeCheckNameService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * DataType check name service implementation
 *
 *
 */
public class DtCheckNameService implements IDataTypeCheckNameService {

	private static final String QUERY_PARAM_NAME = "objname";

	private static final URI BO_CHECK_NAME_URI = URI.create("/sap/bc/mdrs/dt/validation");

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IStatus check(String boName, String destination, IProgressMonitor monitor) {

		IRestResourceFactory restResourceFactory = AdtRestResourceFactory.createRestResourceFactory();

		// Each check opens its own stateless session against the destination.
		IRestResource restResource = restResourceFactory
				.createResourceWithStatelessSession(BO_CHECK_NAME_URI, destination);

		List<IQueryParameter> queryParameters = new ArrayList<>();
		queryParameters.add(new QueryParameter(QUERY_PARAM_NAME,boName));

		try {
			// The name goes only in the query string, and the request body is null.
			restResource.post(monitor, null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
		} catch (ResourceException e) {
			// The exception's localized message becomes the status message, and the exception is
			// kept as its cause.
			return new Status(IStatus.ERROR, "com.sap.mdrs.datatype", e.getLocalizedMessage(), e);
		}

		// Any reply that does not raise a ResourceException counts as a valid name.
		return Status.OK_STATUS;
	}

}
