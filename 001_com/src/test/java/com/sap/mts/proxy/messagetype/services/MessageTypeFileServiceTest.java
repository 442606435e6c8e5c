/*
 * Checks that the file service maps a message type name to a model file in the workspace project,
 * using dynamic proxies for the project and the file. The project proxy records each path passed
 * to getFile. The object type registry is filled once before all tests, and each test points a
 * system property at its own temporary folder.
 */
package com.sap.mts.proxy.messagetype.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.internal.objecttype.AdtObjectTypeInfo;
import com.sap.adt.tools.core.ui.internal.objecttype.AdtObjectTypeRegistry;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A message type's model file is found through the object type registered for its workbench type. */
class MessageTypeFileServiceTest {

	/**
	 * JUnit creates a new empty folder for each test and deletes it afterwards.
	 */
	@TempDir
	File systemFolder;

	/** Paths of the files the project handed out; the workspace would create them. */
	private final List<IPath> filesAsked = new ArrayList<>();

	/** The workspace project bound to a destination, as the workspace would hand it in. */
	private final IProject project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IProject.class }, (proxy, method, args) -> {
				// Only these methods answer; any other call on the project returns null, so the
				// service can use no more of the project than this.
				switch (method.getName()) {
				case "getAdapter":
					// Adapting to IAbapProject yields a second proxy that answers getDestinationId
					// with P001_FS and returns null for everything else. Any other adapter type
					// gives null.
					return args[0] != IAbapProject.class ? null
							: Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IAbapProject.class },
									(p, m, a) -> m.getName().equals("getDestinationId") ? "P001_FS" : null);
				case "getName":
					return "P001";
				case "getFile":
					// Recorded so the test can check the exact project-relative path the service
					// asked for.
					filesAsked.add((IPath) args[0]);
					return file((IProject) proxy, (IPath) args[0]);
				default:
					return null;
				}
			});

	private static IFile file(IProject project, IPath relativePath) {
		return (IFile) Proxy.newProxyInstance(MessageTypeFileServiceTest.class.getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getProject" -> project;
				case "getProjectRelativePath" -> relativePath;
				// The full path puts the project name first, e.g. .adt/x becomes /P001/.adt/x.
				case "getFullPath" -> new Path("/P001").append(relativePath);
				// The file reports that it does not exist, as for a message type not yet stored
				// locally.
				case "exists" -> false;
				default -> null;
				});
	}

	@BeforeAll
	static void registerTheObjectTypeLikeThePluginXml() {
		// Registers workbench type SPRX/31 with the resource URI /sap/bc/esproxy/messagetypes; the
		// expected file path below is derived from this URI.
		AdtObjectTypeRegistry.getInstance().add(new AdtObjectTypeInfo("com.sap.mts.proxy.messagetype", "Proxy Message Type",
				"SPRX/31", "/sap/bc/esproxy/messagetypes", null, null));
	}

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	@Test
	void theModelFileOfANewMessageTypeMirrorsItsUriInTheProject() throws Exception {
		IFile file = MessageTypeFileService.INSTANCE.getModelFile(project, "ZNEW_MT");
		// Expected path: the registered URI without /sap/bc, placed under .adt, plus the name.
		// /sap/bc/esproxy/messagetypes and ZNEW_MT give .adt/esproxy/messagetypes/ZNEW_MT.
		assertEquals(new Path(".adt/esproxy/messagetypes/ZNEW_MT"), filesAsked.get(0));
		assertEquals(new Path("/P001/.adt/esproxy/messagetypes/ZNEW_MT"), file.getFullPath());
		// assertSame shows that the file came from this project's getFile and not from another
		// project.
		assertSame(project, file.getProject());
	}
}
