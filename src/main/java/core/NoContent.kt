package core

/** Body type of the calls whose answer carries no content (status only, e.g. 204). */
class NoContent
