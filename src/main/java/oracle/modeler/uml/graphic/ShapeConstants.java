/*
 * Holds the string names given to child shapes with setName and later used to find them, for
 * example with getObject. The "header", "stereotype", "package" and "name" values are the same
 * strings the shapes set as literals. The rest name parts at the source and destination ends of an
 * association and the compartments of a classifier.
 */
package oracle.modeler.uml.graphic;

public interface ShapeConstants {
    String HEADER_SHAPE =
        "header";
    String STEREOTYPE_SHAPE =
        "stereotype";
    String PACKAGE_SHAPE =
        "package";
    String NAME_SHAPE =
        "name";

    /**
     * Names for the association source end, and for its name, multiplicity and extra info labels.
     */
    String SOURCE =
        "source";
    String MULTIPLICITY_SHAPE =
        "multiplicity";
    String ASSOCIATION_ADDITIONAL_INFO =
        "associationAdditional";

    String SOURCE_NAME_SHAPE =
        "sourcename";
    String SOURCE_MULTIPLICITY_SHAPE =
        "sourcemultiplicity";
    String SOURCE_ASSOCIATION_ADDITIONAL_INFO =
        "sourceassociationAdditional";

    /**
     * Names for the association destination end, and for its name, multiplicity and extra info
     * labels.
     */
    String DESTINATION =
        "destination";
    String DESTINATION_NAME_SHAPE =
        "destinationname";
    String DESTINATION_MULTIPLICITY_SHAPE =
        "destinationmultiplicity";
    String DESTINATION_ASSOCIATION_ADDITIONAL_INFO =
        "destinationassociationAdditional";

    /**
     * Compartment names and the names of the shapes that create a new attribute, operation or
     * classifier.
     */
    String ATTRIBUTE_COMPARTMENT =
        "AttributeCompartment";
    String OPERATION_COMPARTMENT =
        "OperationCompartment";
    String CLASSIFIER_COMPARTMENT =
        "ClassifierCompartment";
    String ATTRIBUTE_CREATE_SHAPE =
        "CreateAttribute";
    String OPERATION_CREATE_SHAPE =
        "CreateOperation";
    String CLASSIFIER_CREATE_SHAPE =
        "CreateClassifier";
}
