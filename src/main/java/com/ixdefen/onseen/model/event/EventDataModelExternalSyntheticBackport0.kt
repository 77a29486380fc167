/*
 * Declares an empty public class, with no members, in the event package.
 */
package com.ixdefen.onseen.model.event

public class EventDataModelExternalSyntheticBackport0
