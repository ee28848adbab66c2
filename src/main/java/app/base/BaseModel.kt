package app.base

/**
 * Base of the forms and events a screen hands to its view model's handleEvent.
 */
abstract class BaseModel
