/*
 * Form page that fetches a document from a backend URI over a stateless session for the editor's
 * project. It writes the response body to a temporary .xml file, shows that file in an embedded
 * browser and hands it to the export toolbar action. Both setFormInput and createFormContent try
 * to load, but the guard in setBrowserInput lets the load run only once the browser and the action
 * both exist. The page therefore loads on whichever of the two calls comes last, and again on any
 * later setFormInput.
 */
package com.sap.mts.common.wsdlpage;

import com.sap.adt.communication.AdtCommunicationFrameworkPlugin;
import com.sap.adt.communication.message.IResponse;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IRestResourceFactory;
import com.sap.adt.communication.session.ISystemSession;
import com.sap.adt.logging.AdtLogging;
import com.sap.adt.tools.core.project.AdtProjectServiceFactory;
import com.sap.adt.tools.core.ui.editors.AdtFormEditor;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.statushandlers.StatusManager;

public class WsdlPage extends AdtFormPage {
	private static final String PLUGIN_ID = "com.sap.mts.common.model";
	private static final String ICON_PATH = "icons";
	private static final String imageFileName = "export.png"; 
	private Browser browser;
	/**
	 * Requested on every load; it is parsed with URI.create, so a malformed value throws
	 * IllegalArgumentException at that point.
	 */
	private String uri;
	private ExportButtonAction exportAction;
	private String header;

	public WsdlPage(AdtFormEditor editor,String id, String title, String uri, String Header) {
		super(editor, id, title);
		this.uri=uri;
		header=Header;
	}
	
	@Override
	public void setFormInput(Object input) {
		super.setFormInput(input);
		setBrowserInput();
	}
	
	private void setBrowserInput() {
		// Before createFormContent has run, browser and exportAction are null, so an early
		// setFormInput does nothing here.
		if ((browser != null) && (exportAction != null) && (getEditor() != null) 
				&& (getEditor() instanceof AdtFormEditor)){
			setBrowserInput(browser, (AdtFormEditor) getEditor(),exportAction);
		}
	}
	
	protected void createFormContent(IManagedForm managedForm) {
		Composite body = managedForm.getForm().getBody();
		managedForm.getForm().setText(header);
		managedForm.getToolkit().decorateFormHeading(managedForm.getForm().getForm());
		IToolBarManager toolBarManager = managedForm.getForm().getToolBarManager();
		// The action is created before the browser, so once the browser exists the guard in
		// setBrowserInput always finds the action too.
		exportAction = new ExportButtonAction(Display.getCurrent().getActiveShell());
		exportAction.setToolTipText(Messages.commonmodel_WsdlPageExportAction_Tooltip_xtit);
		exportAction.setImageDescriptor(getImageDescriptor());
        toolBarManager.add(exportAction);
	    toolBarManager.update(true);
		body.setLayout(new FillLayout());
		// Create browser widget
		browser = new Browser(body, 16);
		setBrowserInput();
	}
	private void setBrowserInput(Browser browser,
		AdtFormEditor editor, ExportButtonAction exportAction) {
		StringBuilder uriString=new StringBuilder(uri);
		//stateless session for the project's destination
		String destId = AdtProjectServiceFactory.createProjectService().getDestinationId(editor.getModelFile().getProject());
		ISystemSession systemSession = AdtCommunicationFrameworkPlugin.getDefault()
			.getFactory().createSystemSessionFactory().createStatelessSession(destId);
		//uri
		URI neturi=URI.create(uriString.toString());
		IRestResourceFactory restResourceFactory = AdtCommunicationFrameworkPlugin.getDefault().getFactory().createRestResourceFactory();
		IRestResource resource = restResourceFactory.createRestResource(neturi,systemSession);
		//call resource
		IResponse response = null;
		// This GET uses a NullProgressMonitor, so it blocks the calling thread and cannot be
		// cancelled.
		response = resource.get(new NullProgressMonitor(), IResponse.class, null);
			// Only status 200 updates the page; any other status leaves both the browser and the
			// export file as they were.
			if(response.getStatus()==200){
				//get content to write to file
				File file=null;
				OutputStream os = null;
				try{
				if(file==null){
					// Each successful load creates a new temp file named after the model, and the
					// export action then copies from that file.
					file=Files.createTempFile(editor.getModel().getName(), ".xml").toFile();
					exportAction.setFile(file);
				}
				os=new FileOutputStream(file);
				response.getBody().writeTo(os);
				browser.setUrl(file.getAbsolutePath());
				}
				catch(Exception e){
					// Failures while creating or writing the file are logged and also shown to the
					// user.
					IStatus status=new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e);
					StatusManager.getManager().handle(status, StatusManager.LOG | StatusManager.SHOW);
				}
				finally{
					//close stream
					try{
					if(os!=null)
						os.close();
					}
					catch(IOException e){
						// A failure to close the stream is only logged and does not reach the
						// user.
						AdtLogging.getLogger(getClass()).error(e);;
					}
					
				}
		  }

	}
	
    /**
     * Loads the export icon from the icons folder of the plugin whose ID is in PLUGIN_ID.
     */
    private ImageDescriptor getImageDescriptor() {
    	return AbstractUIPlugin.imageDescriptorFromPlugin(
    				PLUGIN_ID,
    				ICON_PATH + "/" + imageFileName);
	}
 
}
