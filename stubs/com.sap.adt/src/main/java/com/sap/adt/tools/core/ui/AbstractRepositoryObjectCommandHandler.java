// Stand-in for the IDE framework's command handler of repository objects (not served): hands the
// object the command is run on (the selected repository node or object reference, else the object of
// the selected file or of the active editor's file) with its project to execute(projectProvider,
// reference).
package com.sap.adt.tools.core.ui;

import com.sap.adt.communication.internal.Xml;
import com.sap.adt.project.IProjectProvider;
import com.sap.adt.projectexplorer.ui.node.AbapRepositoryBaseNode;
import com.sap.adt.tools.core.internal.sfs.AdtObjectFiles;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.util.AdtObjectReferenceAdapterFactory;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.handlers.HandlerUtil;
import org.w3c.dom.Element;

public abstract class AbstractRepositoryObjectCommandHandler extends AbstractHandler {

	private static final String ADTCORE = "http://www.sap.com/adt/core"; //$NON-NLS-1$

	/**
	 * Runs the command on the object; the project provider gives the object's project.
	 */
	protected abstract Object execute(IProjectProvider projectProvider, IAdtObjectReference reference);

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = getSelection(event);
		Object element = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
		if (element instanceof AbapRepositoryBaseNode) {
			AbapRepositoryBaseNode node = (AbapRepositoryBaseNode) element;
			IAdtObjectReference reference = reference(node.getValue());
			return reference == null ? null : execute(projectProvider(node.getProject()), reference);
		}
		IAdtObjectReference reference = reference(element);
		IProjectProvider provider = Adapters.adapt(element, IProjectProvider.class);
		if (reference != null && provider != null) {
			return execute(provider, reference);
		}
		IFile file = Adapters.adapt(element, IFile.class);
		if (file == null) {
			IEditorInput input = HandlerUtil.getActiveEditorInput(event);
			file = input instanceof IFileEditorInput ? ((IFileEditorInput) input).getFile() : null;
		}
		reference = file == null ? null : reference(file);
		return reference == null ? null : execute(projectProvider(file.getProject()), reference);
	}

	protected ISelection getSelection(ExecutionEvent event) {
		return HandlerUtil.getCurrentSelection(event);
	}

	private static IProjectProvider projectProvider(final IProject project) {
		return () -> project;
	}

	/** The reference a value is or adapts to (the framework's or the model's reference). */
	private static IAdtObjectReference reference(Object value) {
		IAdtObjectReference reference = Adapters.adapt(value, IAdtObjectReference.class);
		if (reference == null) {
			com.sap.adt.tools.core.IAdtObjectReference legacy = Adapters.adapt(value, com.sap.adt.tools.core.IAdtObjectReference.class);
			reference = legacy == null ? null : AdtObjectReferenceAdapterFactory.createFromNonEmfReference(legacy);
		}
		return reference;
	}

	/**
	 * The reference of the object a file mirrors: its URI, and name and type from the root of its
	 * document (adtcore:name, adtcore:type).
	 */
	private static IAdtObjectReference reference(IFile file) {
		String uri = AdtObjectFiles.uriOf(file);
		if (uri == null || !file.exists()) {
			return null;
		}
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setUri(uri);
		reference.setName(file.getName());
		try (InputStream in = file.getContents(true)) {
			Element root = Xml.parse(in).getDocumentElement();
			if (!root.getAttributeNS(ADTCORE, "name").isEmpty()) { //$NON-NLS-1$
				reference.setName(root.getAttributeNS(ADTCORE, "name")); //$NON-NLS-1$
			}
			if (!root.getAttributeNS(ADTCORE, "type").isEmpty()) { //$NON-NLS-1$
				reference.setType(root.getAttributeNS(ADTCORE, "type")); //$NON-NLS-1$
			}
		} catch (CoreException | IOException e) {
			// the reference keeps the file's name and no type
		}
		return reference;
	}
}
