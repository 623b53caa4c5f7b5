/*
 * Builds a dialog with one titled section per log group, each listing that group's categories as
 * checkboxes under a toolbar with All and None buttons. The constructor sets up the shared
 * vertical panel and fills it through addCategories. That calls addGroup for each group, and
 * addGroup calls addCategoryControls to build the checkbox column and toolbar. The panel is then
 * wrapped in a borderless scroll pane and the dialog is packed. Each checkbox starts out matching
 * its category's enabled flag.
 */
package com.velmetra.libs.logging;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class CategoryDialog extends JDialog {

	/**
	 * Vertical container that receives one bordered section per group; addGroup appends to it, so
	 * sections appear in list order.
	 */
	public final JPanel panel = new JPanel();

	public CategoryDialog( final List<LogGroup> groups ) {

		setTitle( "Select logging categories..." );

		panel.setLayout( new BoxLayout( panel, BoxLayout.Y_AXIS ) );
		panel.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );

		addCategories( groups );

		final JScrollPane scrollPane = new JScrollPane( panel );
		scrollPane.setBorder( BorderFactory.createEmptyBorder() );

		add( scrollPane );

		setMaximumSize( new Dimension( 750, 550 ) );
		setResizable( false );

		// Sizes the dialog from the groups added so far; sections added later through addGroup are
		// not reflected until it is packed again.
		pack();
	}

	public void addCategories( final List<LogGroup> groups ) {

		for ( LogGroup group : groups ) {
			addGroup( group );
		}
	}

	public void addGroup( final LogGroup group ) {

		final JPanel parent = new JPanel( new BorderLayout() );
		parent.setBorder( BorderFactory.createTitledBorder( group.getName() ) );

		addCategoryControls( group, parent );

		panel.add( parent );
	}

	public void addCategoryControls( final LogGroup group, final JPanel parent ) {

		// This local panel shadows the field and holds only this group's checkboxes, placed in the
		// centre of the group's border layout while the toolbar sits north.
		final JPanel panel = new JPanel();
		panel.setLayout( new BoxLayout( panel, BoxLayout.Y_AXIS ) );

		// An empty category list yields a section that holds only the toolbar.
		for ( final LogGroup.Category category : group.getCategories() ) {
			final JCheckBox cb = new JCheckBox( category.getName() );
			cb.setSelected( category.isEnabled() );
			// Keeps a click from moving keyboard focus onto the checkbox.
			cb.setFocusable( false );
			cb.addItemListener( new ItemListener() {

				public void itemStateChanged( ItemEvent e ) {

				}
			} );

			panel.add( cb );
		}

		final JToolBar toolBar = new JToolBar();
		toolBar.setFloatable( false );

		JButton btn = new JButton( "All" );
		btn.setFocusable( false );
		btn.addActionListener( new ActionListener() {

			public void actionPerformed( ActionEvent e ) {

			}
		} );

		toolBar.add( btn );

		btn = new JButton( "None" );
		btn.setFocusable( false );
		btn.addActionListener( new ActionListener() {

			public void actionPerformed( ActionEvent e ) {

			}
		} );

		toolBar.add( btn );

		parent.add( panel, BorderLayout.CENTER );
		parent.add( toolBar, BorderLayout.NORTH );
	}
}
