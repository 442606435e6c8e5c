// Stand-in for the IDE framework's file path service (not served).
package com.sap.adt.tools.core.base.internal.filesystem;

import com.sap.adt.tools.core.IAbapFilePathService;
import com.sap.adt.tools.core.urimapping.AdtUriMappingServiceFactory;

import org.eclipse.core.runtime.IPath;

public class AbapFilePathService implements IAbapFilePathService {

	@Override
	public int getAdtPos(IPath path) {
		String[] segments = path.segments();
		for (int i = 0; i < segments.length; i++) {
			if (AdtUriMappingServiceFactory.FOLDER.equals(segments[i])) {
				return i;
			}
		}
		return -1;
	}
}
