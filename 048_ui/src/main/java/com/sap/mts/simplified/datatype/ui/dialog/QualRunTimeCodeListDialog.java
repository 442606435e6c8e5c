/*
 * Dialog that renders a data type's runtime code list as an SWT table. The caller's title serves
 * both as the shell text and as the name the list must match, ignoring case, before any rows
 * appear; row 0 of the list becomes the column headers and every later row a table item, after
 * which the columns are packed to their content.
 */
package com.sap.mts.simplified.datatype.ui.dialog;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeQualRuntimeList;
import com.sap.mts.mm.simplified.datatype.IQualRuntimeRows;
import com.sap.mts.simplified.datatype.ui.Messages;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Dialog that shows the runtime code list of a Simplified DataType as a table.
 * The first row holds the column headers.
 * 
 */
public class QualRunTimeCodeListDialog extends TitleAreaDialog {


	// Data Type
	private IDataType dataType;

	// Identifier
	private String identifier;

	private String title;

	private  String description;

	private Table table;



	public QualRunTimeCodeListDialog( Shell parentShell, String dialogTitle, String dialogMessage, IDataType dataType) {
		
      super(parentShell);

         title=dialogTitle;
         description=dialogMessage;
		this.dataType = dataType;
		// Kept apart from title as the name compared against the runtime list in createDialogArea.
		this.identifier = dialogTitle;
	}



	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);

	}

	@Override
	protected Control createDialogArea(Composite parent) {



		setTitle(Messages.simplifieddatatype_QualRunTimeCodeListDialog_title_xgrp);

		setMessage(description);


		parent.setLayout(new GridLayout());
        table = new Table(parent, SWT.FULL_SELECTION|SWT.BORDER|SWT.MULTI);

         GridData gd= new GridData(SWT.FILL, SWT.FILL, true, true);
       gd.heightHint=200;
        table.setLayoutData(gd);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        IDataTypeQualRuntimeList qualRunTimeList = dataType.getQualRunTimeList();

        EList<IQualRuntimeRows> qualRuntimeRows=null;

        // A name mismatch leaves qualRuntimeRows null, so the table is returned with no columns or
        // items.
        if(qualRunTimeList.getName().equalsIgnoreCase(identifier) )
         qualRuntimeRows= qualRunTimeList.getQualRunTimeRows();

			if(qualRuntimeRows!=null && !qualRuntimeRows.isEmpty())
			{
        IQualRuntimeRows  iqualRuntimeRow = qualRuntimeRows.get(0);

       EList<String> columnElements = iqualRuntimeRow.getQualRunTimeCols();

    TableColumn itemColumn=null;
         // One column per header entry; for example a first row of Code and Text yields two
         // columns.
         for(int i=0;i<columnElements.size();i++)
         {
           itemColumn = new TableColumn(table, SWT.NONE);
           itemColumn.setText(columnElements.get(i));
         }

       TableItem  tableItem=null;
       // Starts at 1 to skip the header row, so a list of three rows produces two table items.
       for(int i=1;i<qualRuntimeRows.size();i++)
       {
    	 iqualRuntimeRow = qualRuntimeRows.get(i);
    	 columnElements =  iqualRuntimeRow.getQualRunTimeCols();
         tableItem = new TableItem(table, SWT.NONE);
         for(int j=0;j<columnElements.size();j++)
         {
          tableItem.setText(j, columnElements.get(j));
         }

       }
       //Packs the columns in the QualRunTimeCodeListDialog
       iqualRuntimeRow= qualRuntimeRows.get(0);
         columnElements = iqualRuntimeRow.getQualRunTimeCols();
         for(int i=0;i<columnElements.size();i++)
         {
         	// Runs after the items are added so that each width fits the widest header or cell
         	// text; the column count is taken from the header row.
         	table.getColumn(i).pack();
         }

	}
		// The table itself is returned as the dialog area control, not a wrapping composite.
		return table;
	}




	protected Point getInitialSize() {
		// Fixed 500 by 500 pixel starting size; isResizable below lets the user change it
		// afterwards.
		return new Point(500,500);
	}


  protected boolean isResizable(){
  	return true;
  }










}
