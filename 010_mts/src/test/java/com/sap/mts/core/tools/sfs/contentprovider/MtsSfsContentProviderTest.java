/*
 * Tests MtsSfsContentProvider on an in-memory Store tree that implements ISemanticFileStore. The
 * provider adds child files by name and reads their content through its own openInputStream. It
 * records the transport number as a session property and creates objects in the backend system
 * that a later ResourceSearch finds. Each test sets backend.system.dir to a fresh temporary folder
 * and builds the path F3C_SFS/.adt/esproxy/serviceconsumers. Store's own openInputStream throws,
 * so the test reads content through the provider.
 */
package com.sap.mts.core.tools.sfs.contentprovider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.core.util.ResourceSearch;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.provider.FileInfo;
import org.eclipse.core.filesystem.provider.FileStore;
import org.eclipse.core.resources.semantic.spi.ISemanticFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The content provider's files mirror the objects of the project's backend system. */
class MtsSfsContentProviderTest {

	/**
	 * A NullProgressMonitor ignores progress reports and is never cancelled, so one instance
	 * serves every call.
	 */
	private static final IProgressMonitor MONITOR = new NullProgressMonitor();

	@TempDir
	File systemFolder;

	/**
	 * JUnit Jupiter creates a new test instance per method by default, so each test gets its own
	 * provider.
	 */
	private final MtsSfsContentProvider provider = new MtsSfsContentProvider();

	/** The folder of the service consumers in project F3C_SFS (whose destination it names). */
	private Store consumers;

	@BeforeEach
	void freshSystem() {
		System.setProperty("backend.system.dir", systemFolder.getAbsolutePath());
		// Each folder call registers a child and returns it, so the chain ends at
		// serviceconsumers. The root has no parent and its name F3C_SFS is the destination
		// searched at the end of the second test.
		consumers = new Store("F3C_SFS", null).folder(".adt").folder("esproxy").folder("serviceconsumers");
	}

	@AfterEach
	void clearSystem() {
		System.clearProperty("backend.system.dir");
	}

	/**
	 * Reads the whole stream as UTF-8; try-with-resources closes it even when reading fails. The
	 * cast holds because every store here is a Store.
	 */
	private String content(IFileStore store) throws Exception {
		try (InputStream in = provider.openInputStream((ISemanticFileStore) store, MONITOR)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void aFileAddedFromRemoteHoldsTheObjectsDocument() throws Exception {
		// The file name CLASZFLIGHT_BOOKING equals the last URI segment that the search returns
		// for ZFLIGHT_BOOKING, and the content read back names that object in adtcore:name.
		provider.addFileFromRemote(consumers, "CLASZFLIGHT_BOOKING", MONITOR);
		assertTrue(consumers.hasChild("CLASZFLIGHT_BOOKING"));
		assertTrue(content(consumers.getChild("CLASZFLIGHT_BOOKING")).contains("adtcore:name=\"ZFLIGHT_BOOKING\""));

		// A name matching no stored object makes the provider throw CoreException.
		assertThrows(CoreException.class, () -> provider.addFileFromRemote(consumers, "CLASZNOTHING", MONITOR));
	}

	@Test
	void aFileCreatedRemotelyKeepsItsTransportAndExistsInTheSystem() throws Exception {
		// A service-consumer document whose adtcore name, type and package match a free name in
		// ZFLIGHT.
		String document = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><sc:serviceConsumer xmlns:sc=\"http://www.sap.com/mts/ngpi/serviceconsumer\""
				+ " xmlns:adtcore=\"http://www.sap.com/adt/core\" adtcore:name=\"ZFLIGHT_CANCEL\" adtcore:type=\"SPRX/3C\">"
				+ "<adtcore:packageRef adtcore:name=\"ZFLIGHT\"/></sc:serviceConsumer>";
		// The fourth argument is the transport number.
		provider.createFileRemotely(consumers, "ZFLIGHT_CANCEL", new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)),
				"F3CK900001", MONITOR);

		// The transport number is found among the session properties of the folder store
		// consumers.
		assertEquals("F3CK900001", consumers.properties.get(MtsSfsContentProvider.TRANSPORT_NUMBER));
		assertTrue(consumers.hasChild("ZFLIGHT_CANCEL"));
		assertTrue(content(consumers.getChild("ZFLIGHT_CANCEL")).contains("ZFLIGHT_CANCEL"));
		// After creation, a search for the destination named by the root store finds the new
		// object.
		assertEquals("ZFLIGHT_CANCEL", ResourceSearch.executeSearch("F3C_SFS",
				URI.create("/sap/bc/esproxy/search?name=ZFLIGHT_CANCEL&category=ifmmessif")).get(0).getName());
	}

	/** The semantic file system's store of a project folder or file, as the host hands it to the provider. */
	private static final class Store extends FileStore implements ISemanticFileStore {

		private final String name;

		/**
		 * Null only for the root, which ends the recursion in toURI and counts as existing in
		 * fetchInfo.
		 */
		private final Store parent;

		/**
		 * LinkedHashMap keeps insertion order, so childNames lists children in the order they were
		 * added.
		 */
		private final Map<String, Store> children = new LinkedHashMap<>();

		/**
		 * Package-private so the test can read recorded session properties directly.
		 */
		final Map<QualifiedName, Object> properties = new HashMap<>();

		Store(String name, Store parent) {
			this.name = name;
			this.parent = parent;
		}

		/**
		 * Map.put replaces any earlier child of the same name, so a repeated name yields a fresh
		 * empty store.
		 */
		Store folder(String child) {
			Store store = new Store(child, this);
			children.put(child, store);
			return store;
		}

		@Override
		public boolean hasChild(String child) {
			return children.containsKey(child);
		}

		@Override
		public void addChildFile(String child) {
			// Files and folders are both plain Store nodes; nothing distinguishes them.
			folder(child);
		}

		@Override
		public void setSessionProperty(QualifiedName key, Object value) {
			properties.put(key, value);
		}

		@Override
		public String[] childNames(int options, IProgressMonitor monitor) {
			return children.keySet().toArray(new String[0]);
		}

		@Override
		public IFileInfo fetchInfo(int options, IProgressMonitor monitor) {
			FileInfo info = new FileInfo(name);
			// A store exists if it is the root or is registered with its parent, so a store handed
			// out by getChild for an unknown name reports not existing.
			info.setExists(parent == null || parent.hasChild(name));
			return info;
		}

		@Override
		public IFileStore getChild(String child) {
			// Unknown names get a new Store that points to this parent but is not registered; a
			// later addChildFile registers a different instance.
			return children.containsKey(child) ? children.get(child) : new Store(child, this);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public IFileStore getParent() {
			return parent;
		}

		@Override
		public InputStream openInputStream(int options, IProgressMonitor monitor) {
			// Content is read only through the provider.
			throw new UnsupportedOperationException();
		}

		@Override
		public URI toURI() {
			// Built recursively: the root gives semantic:/F3C_SFS, and a child appends "/" + name
			// to its parent's path without the leading slash, e.g. semantic:/F3C_SFS/.adt.
			return URI.create("semantic:/" + (parent == null ? name : parent.toURI().getPath().substring(1) + "/" + name));
		}
	}
}
