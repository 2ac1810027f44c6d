package br.com.velrerix.presentation.cell.management.report.register.addmember

/**
 * Steps of the new member form: searching an existing person instead, picking a photo, sending the
 * form (after the screen copies its phone and WhatsApp fields) and the outcome of the request.
 */
enum class ReportCellMeetingRegisterAddMemberNavigationOption {
    IDLE,
    SEARCH_MEMBER,
    ADD_PHOTO,
    ADD_MEMBER_BIND_FIELDS,
    ADD_REQUEST_PROCESSING,
    ADD_REQUEST_PROCESSED,
    ADD_REQUEST_ERROR
}
