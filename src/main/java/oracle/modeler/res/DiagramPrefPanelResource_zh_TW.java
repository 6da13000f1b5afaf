package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Diagramming Preferences panel bundle
 */
public class DiagramPrefPanelResource_zh_TW extends ListResourceBundle {
    
    /**
     * Get the array
     * 
     * @return the array
     * @see #contents
     */
    @Override
    public Object[][] getContents() {
        // Hands the key/value pairs to ListResourceBundle, which calls this once on the first
        // lookup and copies every pair into its own map. Changes made to the array after that
        // first lookup are never seen by getString or getObject.
        return contents;
    }
    
    /**
     * The array contents
     */
    static final Object[][] contents = {
            
        /**
         * Tree nodes text
         */        
        { "DiagramsNode.text", "圖表" },
        { "Diagram.text",  "圖表" },
        { "DisplayOptions.text", "顯示" },
        { "AllNodes.text", "所有節點" },
        { "AllEdges.text" , "所有邊軸" },
        { "AllDiagrams.text" , "所有圖表" },
                
        /**
         * Tabbed pane mnemonics and text
         */                        
        { "ColorFont.text", "顏色/字型" },

        /**
         * Display options.
         */                        
        { "ShowPackage.text", "顯示套裝程式" },
        { "ShowPackage.mnemonic", "P" },
        { "ShowStereotype.text", "顯示模板" },
        { "ShowStereotype.mnemonic",  "S" },
        { "ShowStereotypeAttributes.text",  "顯示模板屬性" },
        { "ShowStereotypeAttributes.mnemonic",  "t" },
        { "Presentation.text",  "呈現方式:" },
        { "Presentation.mnemonic",  "r" },
        { "Presentation.0",  "壓縮" },  
        { "Presentation.1",  "符號" },
        { "Presentation.2",  "展開" },
        { "ShowOperations.text", "顯示作業" },
        { "ShowOperations.mnemonic", "o" },
        { "ShowAttributes.text", "顯示屬性" },
        { "ShowAttributes.mnemonic", "A" },
        { "ShowInnerClasses.text", "顯示巢狀分類器" },
        { "ShowInnerClasses.mnemonic",  "N" },
        { "ShowEnumerationLiterals.text", "顯示列舉文字" },
        { "ShowEnumerationLiterals.mnemonic", "L" },
        { "ShowVisibility.text", "顯示可見性" },
        { "ShowVisibility.mnemonic", "V" },
        { "SortAlpha.text", "依字母順序排序" },
        { "SortAlpha.mnemonic", "B" },
        { "EdgeTypeLabel.text", "線條樣式:" },
        { "EdgeTypeLabel.mnemonic", "y" },
        { "EdgeType.0", "斜線" }, 
        { "EdgeType.1", "直線" },

        { "EdgeCrossingTypeLabel.text", "交叉樣式:" },
        { "EdgeCrossingTypeLabel.mnemonic", "r" },
        { "EdgeCrossingType.0", "無" },
        { "EdgeCrossingType.1", "通道" },
        { "EdgeCrossingType.2", "橋接器" },

        { "ShowAssociationName.text", "顯示名稱" },
        { "ShowAssociationName.mnemonic", "A" },
        { "ShowRoleNames.text", "顯示端點名稱" },
        { "ShowRoleNames.mnemonic", "E" },
        { "ShowCardinality.text", "顯示多重性" },
        { "ShowCardinality.mnemonic", "C" },
        { "ShowPageBorders.text", "顯示分頁符號" },
        { "ShowPageBorders.mnemonic", "B" },

        { "EnableGrid.text", "貼齊格線" },
        { "EnableGrid.mnemonic", "p" },
        { "ShowGrid.text", "顯示格線" },
        { "ShowGrid.mnemonic", "S" },
        { "GridSizeLabel.text", "格線大小:" },
        { "GridSizeLabel.mnemonic", "G" },
        { "AntialiasText.text", "平滑文字" },
        { "AntialiasText.mnemonic", "A" },
        { "ShowAlignmentRulers.text", "顯示對齊尺規" },
        { "ShowAlignmentRulers.mnemonic", "U" },
        { "AlignmentRulerColorLabel.text", "對齊尺規顏色:" },
        { "AlignmentRulerColorLabel.mnemonic", "C" },
        { "MaxEntriesShownInListLabel.text", "區間項目上限:" },
        { "MaxEntriesShownInListLabel.mnemonic", "x" },
        { "MaxWidthLabel.text", "圖形最大寬度:" },
        { "MaxWidthLabel.mnemonic", "w" },

        { "DiagramLayoutStyleLabel.text", "版面配置樣式:" },
        { "DiagramLayoutStyleLabel.mnemonic", "L" },
        { "DiagramLayoutStyle.0", "階層 (由上至下)" },  
        { "DiagramLayoutStyle.1", "階層 (由下至上)" },
        { "DiagramLayoutStyle.2", "階層 (由左至右)" },
        { "DiagramLayoutStyle.3", "階層 (由右至左)"  },
        { "DiagramLayoutStyle.4", "對稱"  },
        { "DiagramLayoutStyle.5", "格線"  },

        { "ContainerLayoutStyleLabel.text", "容器版面配置樣式:" },
        { "ContainerLayoutStyleLabel.mnemonic", "C" },
        { "ContainerLayoutStyle.0", "階層 (由上至下)" },  
        { "ContainerLayoutStyle.1", "階層 (由下至上)" },
        { "ContainerLayoutStyle.2", "階層 (由左至右)" },
        { "ContainerLayoutStyle.3", "階層 (由右至左)" },
        { "ContainerLayoutStyle.4", "對稱" },
        { "ContainerLayoutStyle.5", "格線" },

        { "LayoutDistanceLabel.text", "版面配置分隔:" },
        { "LayoutDistanceLabel.mnemonic", "y" },

        { "OrientationLabel.text", "頁面方向:" },
        { "OrientationLabel.mnemonic", "O" },
        { "Orientation.1", "直印" },
        { "Orientation.0", "橫印" },
        { "ColorFontOptionsPanel.HintText.text", "指定此圖表元素或圖表元素類型的顏色和字型顯示特性." },
        { "ColorFontOptionsPanel.LineColorLabel.text", "線條顏色:" },
        { "ColorFontOptionsPanel.FillColorLabel.text", "填入顏色:" },
        { "ColorFontOptionsPanel.SecondaryColorLabel.text", "次要顏色 :" },
        { "ColorFontOptionsPanel.FontColorLabel.text", "字型顏色:" },
        
        { "ColorFontOptionsPanel.FontPanel.text", "樣式:" },
        
        { "ColorFontOptionsPanel.FontPreviewLabel.text", "預覽:" },
        { "GroupPanel.ElementComboLabel.text", "編輯偏好設定:" },
        { "GroupPanel.ElementComboLabel.mnemonic", "t" },

        { "ConstraintOptionsPanel.HintText.text", "指定限制條件的圖表顯示特性." },

        /**
         * Classifier panel hint text.
         */                        
        { "ClassifierOptionsPanel.HintText.text", "指定類別的圖表顯示特性." },
        /**
         * Datatype panel hint text.
         */                        
        { "DatatypeOptionsPanel.HintText.text", "指定資料類型的圖表顯示特性." },

        /**
         * Attribute panel.
         */                        
        { "AttributeOptionsPanel.ShowAttributeType.text", "顯示屬性的類型" },
        { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
        { "AttributeOptionsPanel.ShowAttributeConstraint.text", "顯示屬性的限制條件文字" },
        { "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic", "C" },
        { "AttributeOptionsPanel.ShowStaticAttributes.text", "顯示靜態屬性" },
        { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
        { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "依可見性篩選屬性:" },
        { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
        { "AttributeOptionsPanel.FilterByTextLabel.text", "排除屬性篩選:" },
        { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" },
        { "Attributes.text", "屬性" },
        
        
        /**
         * Operation panel.
         */                        
        { "OperationOptionsPanel.HintText.text", "指定類別作業的圖表顯示特性." },
        { "OperationOptionsPanel.ShowReturnType.text", "顯示作業的傳回類型" },
        { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
        { "OperationOptionsPanel.ShowStatic.text", "顯示靜態作業" },
        { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
        { "OperationOptionsPanel.ShowParametersLabel.text", "顯示參數偏好設定:" },
        { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
        { "OperationOptionsPanel.FilterByVisbilityLabel.text", "依可見性篩選作業:" },
        { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" },
        { "OperationOptionsPanel.FilterByTextLabel.text", "排除作業篩選:" },
        { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" },
        { "OperationOptionsPanel.ShowConstraint.text", "顯示作業的限制條件文字" },
        { "OperationOptionsPanel.ShowConstraint.mnemonic", "C" },
        { "Operations.text", "作業" },
        

        { "AssociationOptionsPanel.HintText.text", "指定關聯的圖表顯示特性." },
        { "PackageOptionsPanel.HintText.text", "指定套裝程式的圖表顯示特性." },
        { "GroupDisplayOptionsPanel.HintText.text", "指定群組的圖表顯示特性." },

        /**
         * Display title mnemonics and text
         */        
        { "ShowTitle.text", "顯示標題" },
        { "ShowTitle.mnemonic", "i" },
        { "TitleAlignment.text", "標題對齊方式:" },
        { "TitleAlignment.mnemonic", "A" },
        { "TitleAlignment.0", "靠左對齊" },
        { "TitleAlignment.1", "置中對齊" },
        { "TitleAlignment.2", "靠右對齊" },

        /**
         * Pool colors mnemonics and text
         */                
        { "PoolColorOptions.text", "顏色" },
        { "PoolColorOptionsPanel.HintText.text", "指定此泳道集區的顏色特性" },
        { "PoolColorOptionsPanel.LineColorLabel.text", "線條顏色:" },
        { "PoolColorOptionsPanel.FillColorLabel.text", "填入顏色:" },
        { "PoolColorOptionsPanel.DividerColorLabel.text", "分隔線顏色: " },
        
        /**
         * Pool display mnemonics and text
         */                
        { "PoolDisplayOptions.text", "顯示" },
        { "PoolDisplayOptionsPanel.HintText.text", "指定此泳道集區的顯示特性" },
        { "PoolDisplayOptionsPanel.AutoExpand.text", "自動展開 " },
        { "PoolDisplayOptionsPanel.LineSizeLabel.text","框線寬度: " },
        { "PoolDisplayOptionsPanel.DividerSizeLabel.text","分隔線寬度: " },
        { "PoolDisplayOptionsPanel.LeftMarginLabel.text","左邊界: " },
        { "PoolDisplayOptionsPanel.RightMarginLabel.text","右邊界: " },
        { "PoolDisplayOptionsPanel.TopMarginLabel.text","上邊界: " },
        { "PoolDisplayOptionsPanel.BottomMarginLabel.text","下邊界: " },

        /**
         * Lane display mnemonics and text
         */
        { "LaneDisplayOptions.text", "顯示" },
        { "LaneDisplayOptionsPanel.HintText.text", "指定此泳道的顯示特性"},
        { "LaneDisplayOptionsPanel.LineSizeLabel.text", "框線寬度: "}
        
    };
    
    //##########################################################################
    // Tree nodes text
    //##########################################################################
    /**
     * "Diagrams" text for the diagrams node.
     */
    public final static String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
    /**
     * "Diagram" text for the single diagram selection summary node.
     */     
    public final static String DIAGRAM_TEXT = "Diagram.text";    
    /**
     * "Display" text for the display options node.
     */
    public final static String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
    /**
     * Text for "All Nodes" node
     */
    public static final String ALLNODES_TEXT = "AllNodes.text";
    /**
     * Text for "All Edges" node
     */
    public static final String ALLEDGES_TEXT = "AllEdges.text";
    /**
     * Text for "All Diagrams" node
     */
    public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";

    
    //##########################################################################
    // Tabbed pane mnemonics and text
    //##########################################################################
    
    /**
     * "Color/Font" tab text.
     */
    public final static String COLORFONT_TEXT = "ColorFont.text";
        
    //##########################################################################
    // Display options.
    //##########################################################################
    /**
     * Text for the "Show package" option.
     */
    public final static String SHOWPACKAGE_TEXT = "ShowPackage.text";
    /**
     * Mnemonic for the "Show package" option.
     */
    public final static String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
    
    /**
     * Text for the "Show stereotype" option.
     */
    public final static String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
    /**
     * Mnemonic for the "Show stereotype" option.
     */
    public final static String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";

    /**
     * Text for the "Show stereotype attributes" option.
     */
    public final static String SHOWSTEREOTYPEATTRIBUTES_TEXT = "ShowStereotypeAttributes.text";
    /**
     * Mnemonic for the "Show stereotype attributes" option.
     */
    public final static String SHOWSTEREOTYPEATTRIBUTES_MNEMONIC = "ShowStereotypeAttributes.mnemonic";

    /**
     * Text for the "Presentation" option.
     */
    public final static String PRESENTATION_TEXT = "Presentation.text";
    /**
     * Mnemonic for the "Presentation" option.
     */
    public final static String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
    /**
     * Text for the "Compress" option.
     */
    public final static String PRESENTATION_0 = "Presentation.0";

    /**
     * Text for the "Symbol" option.
     */
    public final static String PRESENTATION_1 = "Presentation.1";
    /**
     * Text for the "Expand" option.
     */
    public final static String PRESENTATION_2 = "Presentation.2";
    
    /**
     * Text for the "Show operations" option.
     */
    public final static String SHOWOPERATIONS_TEXT = "ShowOperations.text";
    /**
     * Mnemonic for the "Show operations" option.
     */
    public final static String SHOWOPERATIONS_MNEMONIC = "ShowOperations.mnemonic";
    /**
     * Text for the "Show attributes" option.
     */
    public final static String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
    /**
     * Mnemonic for the "Show attributes" option.
     */
    public final static String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
    /**
     * Text for the "Show inner classifiers" option.
     */
    public final static String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";
    /**
     * Mnemonic for the "Show inner classifiers" option.
     */
    public final static String SHOWINNERCLASSES_MNEMONIC = "ShowInnerClasses.mnemonic";
    /**
     * Text for the "Show enumeration literals" option.
     */
    public final static String SHOWENUMERATIONLITERALS_TEXT = "ShowEnumerationLiterals.text";
    /**
     * Mnemonic for the "Show enumeration literals" option.
     */
    public final static String SHOWENUMERATIONLITERALS_MNEMONIC = "ShowEnumerationLiterals.mnemonic";
    /**
     * Text for the "Show visibility" option.
     */
    public final static String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
    /**
     * Mnemonic for the "Show visibility" option.
     */
    public final static String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
    /**
     * Text for the "Sort alpha" option.
     */
    public final static String SORTALPHA_TEXT= "SortAlpha.text";
    /**
     * Mnemonic for the "Sort alpha" option.
     */
    public final static String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
    /**
     * Text for the "Edge type" label.
     */
    public final static String EDGETYPELABEL_TEXT= "EdgeTypeLabel.text";
    /**
     * Mnemonic for the "Edge type" label.
     */
    public final static String EDGETYPELABEL_MNEMONIC= "EdgeTypeLabel.mnemonic";
    /**
     * Text for the diagonal edge type.
     */
    public final static String EDGETYPE_0="EdgeType.0";
    /**
     * Text for the rectangular edge type.
     */
    public final static String EDGETYPE_1="EdgeType.1";

    /**
     * Text for the "Edge crossing type" label.
     */
    public final static String EDGECROSSINGTYPELABEL_TEXT= "EdgeCrossingTypeLabel.text";
    /**
     * Mnemonic for the "Edge crossing type" label.
     */
    public final static String EDGECROSSINGTYPELABEL_MNEMONIC= "EdgeCrossingTypeLabel.mnemonic";
    /**
     * Text for the none edge crossing type.
     */
    public final static String EDGECROSSINGTYPE_0="EdgeCrossingType.0";
    /**
     * Text for the path edge crossing type.
     */
    public final static String EDGECROSSINGTYPE_1="EdgeCrossingType.1";    
    /**
     * Text for the bridge edge crossing type.
     */
    public final static String EDGECROSSINGTYPE_2="EdgeCrossingType.2";    
        
    /**
     * Text for the "Show association name" option.
     */
    public final static String SHOWASSOCIATIONNAME_TEXT= "ShowAssociationName.text";
    /**
     * Mnemonic for the "Show association name" option.
     */
    public final static String SHOWASSOCIATIONNAME_MNEMONIC= "ShowAssociationName.mnemonic";
    /**
     * Text for the "Show role names" option.
     */
    public final static String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
    /**
     * Mnemonic for the "Show role names" option.
     */
    public final static String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
    /**
     * Text for the "Show cardinality" option.
     */
    public final static String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
    /**
     * Mnemonic for the "Show cardinality" option.
     */
    public final static String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
    /**
     * Text for the "Show page borders" option.
     */
    public final static String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
    /**
     * Mnemonic for the "Show page borders" option.
     */
    public final static String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";

    /**
     * Text for the "Enable grid" option.
     */
    public final static String ENABLEGRID_TEXT = "EnableGrid.text";
    /**
     * Mnemonic for the "Enable grid" option.
     */
    public final static String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
    /**
     * Text for the "Show grid" option.
     */
    public final static String SHOWGRID_TEXT = "ShowGrid.text";
    /**
     * Mnemonic for the "Show grid" option.
     */
    public final static String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
    /**
     * Text for the "Grid size" option.
     */
    public final static String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
    /**
     * Mnemonic for the "Grid size" option.
     */
    public final static String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
    /**
     * Text for the "Antialias text" option.
     */
    public final static String ANTIALIASTEXT_TEXT = "AntialiasText.text";
    /**
     * Mnemonic for the "Antialias text" option.
     */
    public final static String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
    /**
     * Text for the "Show alignment rulers" label.
     */
    public final static String SHOWALIGNMENTRULERS_TEXT = "ShowAlignmentRulers.text";
    /**
     * Mnemonic for the "Show alignment rulers" label
     */
    public final static String SHOWALIGNMENTRULERS_MNEMONIC = "ShowAlignmentRulers.mnemonic";
    /**
     * Text for the "Alignment ruler color" label
     */
    public final static String ALIGNMENTRULERCOLORLABEL_TEXT = "AlignmentRulerColorLabel.text";
    /**
     * Mnemonic for the "Alignment ruler color" label
     */
    public final static String ALIGNMENTRULERCOLORLABEL_MNEMONIC = "AlignmentRulerColorLabel.mnemonic";
    /**
     * Text for the "Entries shown in list" label
     */
    public final static String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
    /**
     * Mnemonic for the "Entries shown in list" label
     */
    public final static String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
    /**
     * Text for the "Max width" label.
     */
    public final static String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
    /**
     * Mnemonic for the "Max Width" label.
     */
    public final static String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";

    /**
     * Text for the "Diagram layout style" label.
     */
    public final static String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
    /**
     * Mnemonic for the "Diagram layout style" label.
     */
    public final static String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
    /**
     * Text for the top down hierarchical diagram layout style option.
     */
    public final static String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
    /**
     * Text for the bottom up hierarchical diagram layout style option.
     */
    public final static String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
    /**
     * Text for the left to right hierarchical diagram layout style option.
     */
    public final static String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
    /**
     * Text for the right to left hierarchical diagram layout style option.
     */
    public final static String DIAGRAMLAYOUTSTYLE_3  = "DiagramLayoutStyle.3";
    /**
     * Text for the symmetric diagram layout style option.
     */
    public final static String DIAGRAMLAYOUTSTYLE_4  = "DiagramLayoutStyle.4";
    /**
     * Text for the grid diagram layout style option.
     */
    public final static String DIAGRAMLAYOUTSTYLE_5  = "DiagramLayoutStyle.5";


    /**
     * Text for the "Container layout style" label.
     */
    public final static String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
    /**
     * Mnemonic for the "Container layout style" label.
     */
    public final static String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
    /**
     * Text for the top down hierarchical container layout style option.
     */
    public final static String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
    /**
     * Text for the bottom up hierarchical container layout style option.
     */
    public final static String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
    /**
     * Text for the left to right hierarchical container layout style option.
     */
    public final static String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
    /**
     * Text for the right to left hierarchical container layout style option.
     */
    public final static String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
    /**
     * Text for the symmetric container layout style option.
     */
    public final static String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
    /**
     * Text for the grid container layout style option.
     */
    public final static String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";

    
    /**
     * Text for the "Layout distance" label.
     */
    public final static String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
    /**
     * Mnemonic for the "Layout distance" label.
     */
    public final static String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";

    /**
     * Text for "Orientation" label.
     */
    public final static String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
    /**
     * Mnemonic for "Orientation" label.
     */
    public final static String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";

    /**
     * Text for portrait orientation.
     */
    public final static String ORIENTATION_1 = "Orientation.1";
    /**
     * Text for landscape orientation
     */
    public final static String ORIENTATION_0 = "Orientation.0";

    
    //##########################################################################
    // Color font options
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
    /**
     * Text for "Line color" label.
     */
    public final static String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
    /**
     * Text for "Fill color" label.
     */
    public final static String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
    /**
     * Text for "Secondary color" label.
     */
    public final static String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
    /**
     * Text for "Font color" label.
     */
    public final static String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
    /**
     * Text for "Style: " label.
     */
    public final static String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
    /**
     * Text for "Preview" label.
     */
    public final static String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";

    //##########################################################################
    // GroupPanel
    //##########################################################################
    /**
     * Text for "Edit preferences for" label.
     */
    public final static String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
    /**
     * Mnemonic for "Edit preferences for" label.
     */
    public final static String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
    
    //##########################################################################
    // ConstraintOptionsPanel
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";

    //##########################################################################
    // ClassifierOptionsPanel
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";

    //##########################################################################
    // DatatypeOptionsPanel
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
    
    //##########################################################################
    // AttributeOptionsPanel
    //##########################################################################
    /**
     * Text for "Show attribute type" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
    /**
     * Mnemonic for "Show attribute type" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
    /**
     * Text for "Show attribute constraint" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_TEXT = "AttributeOptionsPanel.ShowAttributeConstraint.text";
    /**
     * Mnemonic for "Show attribute constraint" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTECONSTRAINT_MNEMONIC = "AttributeOptionsPanel.ShowAttributeConstraint.mnemonic";
    /**
     * Text for "Show static attributes" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
    /**
     * Mnemonic for "Show static attributes" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
    /**
     * Text for "Filter by visibility" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
    /**
     * Mnemonic for "Filter by visibility" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
    /**
     * Text for "Filter by text" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
    /**
     * Mnemonic for "Filter by text" label.
     */
    public final static String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
    /**
     * Text for "Attributes" label.
     */
    public final static String ATTRIBUTES_TEXT = "Attributes.text";
    
    
    //##########################################################################
    // OperationOptionsPanel
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";    
    /**
     * Text for "Show return type" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
    /**
     * Mnemonic for "Show return type" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
    /**
     * Text for "Show static operations" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
    /**
     * Mnemonic for "Show static operations" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
    /**
     * Text for "Show parameters preference" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
    /**
     * Mnemonic for "Show parameters preference" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
    /**
     * Text for "Filter by visibility" label.
     */
    public final static String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
    /**
     * Mnemonic for "Filter by visibility" label.
     */
    public final static String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
    /**
     * Text for "Filter by text" label.
     */
    public final static String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
    /**
     * Mnemonic for "Filter by text" label.
     */
    public final static String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
    /**
     * Text for "Show constraint" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_TEXT = "OperationOptionsPanel.ShowConstraint.text";
    /**
     * Mnemonic for "Show constraint" label.
     */
    public final static String OPERATIONOPTIONSPANEL_SHOWCONSTRAINT_MNEMONIC = "OperationOptionsPanel.ShowConstraint.mnemonic";    
    /**
     * Tab text  for "Operations".
     */
    public final static String OPERATIONS_TEXT = "Operations.text";


    //##########################################################################
    // AssociationOptionsPanel
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";

    //##########################################################################
    // PackageOptionsPanel
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";

    //##########################################################################
    // GroupDisplayOptionsPanel
    //##########################################################################
    /**
     * Text for "Hint text" label.
     */
    public final static String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";

    //##########################################################################
    // Display title elements.
    //##########################################################################

    /**
     * "Show title" text for group or pool nodes.
     */
    public final static String SHOWTITLE_TEXT = "ShowTitle.text";
    /**
     * "Show title" mnemonic for group or pool nodes.
     */
    public final static String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
    /**
     * "Title alignment" text for group or pool nodes.
     */
    public final static String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
    /**
     * "Title alignment" mnemonic for group or pool nodes.
     */
    public final static String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
    /**
     * Text for the left title alignment.
     */
    public final static String TITLEALIGNMENT_0 = "TitleAlignment.0";
    /**
     * Text for the centered title alignment.
     */
    public final static String TITLEALIGNMENT_1 = "TitleAlignment.1";
    /**
     * Text for the right title alignment.
     */ 
    public final static String TITLEALIGNMENT_2= "TitleAlignment.2";
    
    //##########################################################################
    // Pool colors mnemonics and text
    //##########################################################################        
    
    /**
     * "Colors" tab header.
     */
    public final static String POOLCOLOROPTIONS_TEXT = "PoolColorOptions.text";
    
    /**
     * "Hint text for pool" label.
     */
    public final static String POOLCOLOROPTIONSPANEL_HINTTEXT_TEXT = "PoolColorOptionsPanel.HintText.text";
    
    /**
     * "Line color" label.
     */
    public final static String POOLCOLOROPTIONSPANEL_LINECOLORLABEL_TEXT = "PoolColorOptionsPanel.LineColorLabel.text";
    
    /**
     * "Fill color" label.
     */
    public final static String POOLCOLOROPTIONSPANEL_FILLCOLORLABEL_TEXT = "PoolColorOptionsPanel.FillColorLabel.text";
    
    /**
     * "Divider color" label.
     */
    public final static String POOLCOLOROPTIONSPANEL_DIVIDERCOLORLABEL_TEXT = "PoolColorOptionsPanel.DividerColorLabel.text";

    //##########################################################################
    // Pool display options
    //##########################################################################
    
    /**
     * "Display" tab header
     */
    public final static String POOLDISPLAYOPTIONS_TEXT = "PoolDisplayOptions.text";
    
    /**
     * Hint text label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "PoolDisplayOptionsPanel.HintText.text";

    /**
     * "Auto expand" label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_AUTOEXPAND_TEXT = "PoolDisplayOptionsPanel.AutoExpand.text";

    /**
     * "Line size" label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "PoolDisplayOptionsPanel.LineSizeLabel.text";

    /**
     * "Divider size" label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_DIVIDERSIZELABEL_TEXT = "PoolDisplayOptionsPanel.DividerSizeLabel.text";
    
    /**
     * "Left margin" label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_LEFTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.LeftMarginLabel.text";

    /**
     * "Right margin" label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_RIGHTMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.RightMarginLabel.text";

    /**
     * "Top margin" label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_TOPMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.TopMarginLabel.text";
    
    /**
     * "Bottom margin" label.
     */
    public final static String POOLDISPLAYOPTIONSPANEL_BOTTOMMARGINLABEL_TEXT = "PoolDisplayOptionsPanel.BottomMarginLabel.text";
    
    //##########################################################################
    // Lane display options
    //##########################################################################
    
    /**
     * "Display" tab header
     */
    public final static String LANEDISPLAYOPTIONS_TEXT = "LaneDisplayOptions.text";
    
    /**
     * Hint text label.
     */
    public final static String LANEDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "LaneDisplayOptionsPanel.HintText.text";

    /**
     * "Line size" label.
     */
    public final static String LANEDISPLAYOPTIONSPANEL_LINESIZELABEL_TEXT = "LaneDisplayOptionsPanel.LineSizeLabel.text";
    
}
